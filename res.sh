#!/bin/bash
# Android resources without the SDK. Maven runs this in generate-sources, right after
# dependency:copy-dependencies has put every AAR (any scope) in target/aar/. It:
#  1. unzips each AAR into target/aar/<name>/, and its classes.jar and libs/*.jar into
#     target/classes, which is on javac's class path and on the test class path;
#  2. runs Debian's aapt once over the app's res and every AAR's res, giving R.java for the app
#     and for every AAR's package (target/generated-sources/r) and the compiled resources
#     target/resources.ap_;
#  3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
T=$PWD/target
RES=(-S src/main/res)   # the first -S wins when a resource is defined more than once
PKGS=()
VALUES=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}/
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do unzip -qo "$j" -d "$T/classes"; done
  if [ -d "${d}res" ]; then
    RES+=(-S "${d}res")
    VALUES+=("${d}"res/values/*.xml)
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
  fi
done
# aapt v1 refuses an enum/flag attr defined twice ("already defined with incompatible format"):
# androidx.core and support-compat both define fontStyle, fontProviderFetchStrategy and
# fontProviderFetchTimeout. Keep the first definition, make later ones plain references.
perl -0pi -e 's{<attr\s[^>]*?name="([^"]+)"[^>/]*>.*?</attr>}{$seen{$1}++ ? qq(<attr name="$1"/>) : $&}gse' "${VALUES[@]}"
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" -I $FW \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
PROPS
