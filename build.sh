#!/bin/bash
set -e
java -jar /usr/share/java/ivy.jar -retrieve 'build/lib/[artifact]-[revision].[ext]'
npm i --no-save --prefix build @capacitor/android@6.2.1
c=build/node_modules/@capacitor/android/capacitor/src/main
cp=build/classes:build/lib/* r="-S src/main/res -S $c/res" p=com.getcapacitor.android
for a in build/lib/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    cp=$cp:$d/classes.jar
    [ -d $d/res ] && r="$r -S $d/res"
    p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p build/gen
sed -i 's/<id name=/<item type="id" name=/' build/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $r -A src/main/assets -A $c/assets \
    -I build/lib/android-all-*.jar --extra-packages $p -J build/gen -F build/app.ap_
rm build/gen/tz/co/kipimo/app/R.java
javac -d build/classes -cp "$cp" $(find src build/gen $c/java -name '*.java')
java -cp "$cp:src/test/resources" org.junit.runner.JUnitCore tz.co.kipimo.app.MainActivityTest
