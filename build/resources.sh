#!/bin/bash
# Does for Maven what the Android build plugin would: unpacks the AARs, puts each classes.jar on the
# class path (the output directory; androidx.test's go to the test output), links src/main/res
# and the AARs' res with Debian's aapt into R classes and the resource APK, and writes the
# test_config.properties through which Robolectric finds them. Argument: the build directory.
set -e
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
S=(-S "$B/src/main/res")
P=()
for a in "$T"/aar/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] || (mkdir -p "$d" && cd "$d" && jar xf "$a")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  out="$T/classes"
  case "$pkg" in androidx.test*) out="$T/test-classes" ;; esac
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.extracted" ]; then
    (cd "$out" && jar xf "$d/classes.jar" && rm -rf META-INF) && touch "$d/.extracted"
  fi
  [ "$out" = "$T/classes" ] || continue
  if [ -d "$d/res" ]; then
    # aapt (v1) reads neither <id name=".."/> nor the API 31 attribute android:lStar.
    grep -rlE '<id name=|android:lStar' "$d/res" | xargs -r sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g'
    S+=(-S "$d/res")
  fi
  P+=("$pkg")
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -M "$B/src/main/AndroidManifest.xml" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.drararo
PROPS
