#!/usr/bin/env bash
# Links src/main/res with the AARs' res by Debian's aapt2, the ids pinned to the committed R.java.
# Called by Maven (generate-sources) as: scripts/aapt2-link.sh <build dir>
# - unpacks every AAR's classes.jar and libs/*.jar into <build>/classes (Maven puts no AAR on a class path);
# - writes <build>/app.apk for Robolectric and points com/android/tools/test_config.properties at it;
# - compiles into <build>/classes a final copy of the committed R (values unchanged) and the libraries' R,
#   after checking that aapt2's own R for this package holds every committed name and value.
set -euo pipefail
cd "$(dirname "$0")/.."
B=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
R_COMMITTED=src/main/java/com/lordemex/wardrobe/R.java
rm -rf "$B/aar" "$B/flat" "$B/r-aapt2"
mkdir -p "$B/aar" "$B/flat" "$B/r-aapt2" "$B/classes" "$B/test-classes/com/android/tools"
packages=()
overlays=()
for aar in "$B"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$B/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$B/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$B/flat/$name.zip"
        overlays+=(-R "$B/flat/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt2 compile --dir src/main/res -o "$B/flat/app.zip"
java scripts/RIds.java ids "$R_COMMITTED" > "$B/stable-ids.txt"
extra=$(IFS=:; echo "${packages[*]}")
# Debian's aapt2 predates the manifest's <queries>, so its validation errors are warnings here.
aapt2 link -o "$B/app.apk" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --warn-manifest-validation \
    "$B/flat/app.zip" "${overlays[@]}" --auto-add-overlay --extra-packages "$extra" \
    --stable-ids "$B/stable-ids.txt" --java "$B/r-aapt2"
java scripts/RIds.java check "$R_COMMITTED" "$B/r-aapt2/com/lordemex/wardrobe/R.java"
sed 's/public static int/public static final int/' "$R_COMMITTED" > "$B/r-aapt2/com/lordemex/wardrobe/R.java"
javac --release 17 -nowarn -d "$B/classes" $(find "$B/r-aapt2" -name R.java)
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/app.apk
android_custom_package=com.lordemex.wardrobe
PROPS
