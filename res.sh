#!/bin/sh
# Unpacks the AAR dependencies into target/ and builds the resources with aapt:
# target/app.apk (for Robolectric) and the libraries' R classes in target/r.
set -e
cd target
mkdir -p classes r unpacked
S=""
PKGS=""
for aar in aar/*.aar; do
  d=unpacked/$(basename "$aar" .aar)
  rm -rf "$d" && unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    S="$S -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  PKGS="$PKGS${PKGS:+:}$p"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J r \
  --custom-package "${PKGS%%:*}" --extra-packages "$PKGS"
