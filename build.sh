#!/bin/sh
# Puts the libraries of deps.txt into target/classes; links the resources with aapt.
set -e
t=$PWD/target; a=$t/aar; mkdir -p $t/gen
while read k g v n; do for i in $n; do mvn -q dependency:copy -Dartifact=$g:$i:$v:$k -DoutputDirectory=$a; done; done <deps.txt
cd $a
for f in *.aar; do unzip -qo $f -d ${f%.aar}; done
for f in *.jar */classes.jar; do unzip -qo $f -d $t/classes; done
sed -i -e 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' -e '/android:lStar/d' */res/values*/*.xml
p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:)
cd $OLDPWD
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $(printf -- '-S %s ' $a/*/res) -I /usr/share/android-framework-res/framework-res.apk -J $t/gen --extra-packages $p -F $t/app.ap_
rm -r $t/gen/app $t/gen/androidx/test
javac -d $t/classes $(find $t/gen src/main/java -name R.java)
