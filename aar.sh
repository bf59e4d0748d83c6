#!/bin/bash
# Build step (run by maven-antrun at generate-sources; args: JDK home, then every dependency file). Maven puts no AAR
# on a class path: this unpacks each AAR's classes into target/classes, links the app's manifest and assets with every
# AAR's res/ through Debian's aapt into target/app.ap_ (read by Robolectric) and compiles the R classes, then builds
# the module's native library stand-in (stubs/ti_medley.c) into target/libti.medley.so.
set -e
jdk=$1; shift
t=target; rm -rf $t/aar $t/gen; mkdir -p $t/aar $t/classes $t/gen
res=(); pk=()
for f in "$@"; do
  [[ $f == *.aar ]] || continue
  d=$t/aar/$(basename $f .aar); unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
  [ -d $d/res ] || continue
  # aapt 1 reads neither "@id/" for a new id nor a format on an android: attr
  find $d/res -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g; s/<attr format="[^"]*" name="android:/<attr name="android:/g
    s/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' {} +
  res+=(-S $d/res); pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -A src/main/assets "${res[@]}" --extra-packages $(IFS=:; echo "${pk[*]}") -J $t/gen -F $t/app.ap_
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
gcc -shared -fPIC -I$jdk/include -I$jdk/include/linux stubs/ti_medley.c -o $t/libti.medley.so
