#!/bin/bash
# Usage: aapt.sh <basedir> <targetdir> <dropAppR:true|false>
# 1) unzip classes.jar (+ libs/*.jar) of each unpacked AAR into target/classes (test-only AARs -> target/test-classes)
# 2) aapt v1: merge app res + all AAR res, emit R.java for app + every library package, and resources.ap_
# 3) write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; T=$2; DROP_APP_R=${3:-false}
FW=/usr/share/android-framework-res/framework-res.apk
MAN=$BASE/src/main/AndroidManifest.xml
mkdir -p "$T/classes" "$T/test-classes"
for scope in main test; do
  rm -rf "$T/aars/$scope"; mkdir -p "$T/aars/$scope"
  for a in "$T"/aars/$scope-aar/*.aar; do
    [ -f "$a" ] && unzip -qo "$a" -d "$T/aars/$scope/$(basename "$a" .aar)"
  done
done
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for d in "$T"/aars/$scope/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
  done
done
# libraries relocated from the support library to AndroidX (pom: jetify) replace their originals
for j in "$T"/jetify/*.jar; do
  [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
done
# aapt2-only syntax in AAR res -> aapt v1 syntax:  <id name="x"/>  ->  <item type="id" name="x"/>
#   <attr format="float" name="android:alpha"/> (format on a framework attr = redefinition for aapt v1) -> drop format
#   forward references @id/x in layouts (aapt v1 needs @+id for not-yet-seen ids) -> @+id/x
find "$T"/aars/main/*/res -path '*/values*/*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
find "$T"/aars/main/*/res -path '*/layout*/*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aars/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d}res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # only libraries that ship resources need an R class (others never reference R)
  if [ -n "$p" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then PKGS+=("$p"); fi
done
ASSETS=; [ -d "$BASE/src/main/assets" ] && ASSETS=$BASE/src/main/assets
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$T/aapt"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAN" "${RES_ARGS[@]}" -I "$FW" ${ASSETS:+-A "$ASSETS"} \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$GEN" -F "$T/aapt/resources.ap_"
set +x
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAN" | head -1)
if [ "$DROP_APP_R" = true ]; then rm -f "$GEN/${APP_PKG//.//}/R.java"; fi
# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets come from the apk
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MAN
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$APP_PKG
PROPS
