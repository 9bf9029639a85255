#!/bin/bash
# Unpacks the AAR dependencies (classes onto the class path, resources into aapt) and makes R.
set -e
cd "$(dirname "$0")/.."
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar -Dmdep.useRepositoryLayout=false
mkdir -p target/classes target/generated-sources/r
for a in target/aar/*.aar; do
  d=target/aar/$(basename "$a" .aar); mkdir -p "$d"; unzip -o -q "$a" -d "$d"
  unzip -o -q "$d/classes.jar" -d target/classes -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay --extra-packages yuku.ambilwarna -J target/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res -S target/aar/ambilwarna-2.0.1/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
