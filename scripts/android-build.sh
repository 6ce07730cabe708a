#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR's classes on a class path and has no aapt
# step, so this unzips each AAR that the build copied into target/aars (target/test-aars for the
# tests), unpacks its classes into target/classes (target/test-classes), and makes the R classes
# and the resource apk that Robolectric loads, in one call of Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack <folder of .aar files> <folder for their classes>
  for aar in "$T/$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/$1/$(basename "$aar" .aar)"
    [ -d "$d" ] && continue
    mkdir -p "$d" "$2"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -d "$d/res" ]; then
      # aapt v1 reads none of these forms as the AARs ship them.
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
         s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
         s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
    fi
  done
}
unpack aars "$T/classes"
unpack test-aars "$T/test-classes"

res=() packages=com.ys.peaswalk:com.zm.module.walk:com.zm.sport_zy
for d in "$T"/aar/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res[@]}" -J "$T/generated-sources/r" --extra-packages "$packages" \
  -F "$T/resources.ap_"

# Robolectric finds the app's resources and manifest through this file on the test class path.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
