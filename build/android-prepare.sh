#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources (after maven-dependency-plugin copied every AAR in initialize).
#   $1 project dir   $2 target dir   $3 framework-res.apk (Debian android-framework-res)   $4 java.home
# 1. AAR classes.jar (+ libs/*.jar): main ones -> target/classes, test-only ones -> target/test-classes
# 2. aapt: merged resources of the app + every main AAR -> R.java for the app and each library package, resources.ap_
# 3. javac the R classes into target/classes (so kotlinc and javac both see them as classes)
# 4. com/android/tools/test_config.properties for Robolectric's binary resource mode
set -euo pipefail
P=$1; T=$2; FW=$3; JH=$4
MAIN=$T/aar/main; ALL=$T/aar/all
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$P/src/main/AndroidManifest.xml" | head -1)
mkdir -p "$T/classes" "$T/test-classes" "$T/tmp"   # target/tmp: java.io.tmpdir of the test JVM

stamp=$T/aar/.classes-unpacked
if [ ! -f "$stamp" ]; then
  rm -rf "$MAIN" "$ALL"; mkdir -p "$MAIN" "$ALL"
  for f in "$T"/aar/main-files/*.aar; do unzip -qo "$f" -d "$MAIN/$(basename "$f" .aar)"; done
  for f in "$T"/aar/all-files/*.aar; do unzip -qo "$f" -d "$ALL/$(basename "$f" .aar)"; done
  for d in "$MAIN"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$T/classes"; done
  done
  for d in "$ALL"/*/; do
    [ -d "$MAIN/$(basename "$d")" ] && continue
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$T/test-classes"; done
  done
  touch "$stamp"
fi

# resources: the app's first (highest priority), then each main AAR that has any
RES_ARGS=(-S "$P/src/main/res")
PKGS=(); FIX_ARGS=()
for d in "$MAIN"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then FIX_ARGS+=("$n=$d/res"); RES_ARGS+=(-S "$T/aar/res/$n"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
  fi
done
rm -rf "$T/aar/res"
aapt dump resources "$FW" | sed -n 's|.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*|\1|p' > "$T/aar/framework-attrs.txt"
"$JH/bin/java" -DfwAttrs="$T/aar/framework-attrs.txt" "$P/build/AarResFix.java" "$T/aar/res" "${FIX_ARGS[@]}"
RES_ARGS+=(-S "$T/aar/res/_ids")
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$P/src/main/AndroidManifest.xml" -I "$FW" -A "$P/src/main/assets" "${RES_ARGS[@]}" \
  -J "$GEN" --output-text-symbols "$T/aar" -F "$T/resources.ap_"
set +x
# library R classes: from each AAR's R.txt, with the app's ids (one R per package; duplicates of a package are skipped)
declare -A SEEN; LIBR_ARGS=()
for kv in "${PKGS[@]}"; do k=${kv%%=*}; [ -n "${SEEN[$k]:-}" ] && continue; SEEN[$k]=1; [ "$k" = $PKG ] || LIBR_ARGS+=("$kv"); done
"$JH/bin/java" "$P/build/LibR.java" "$T/aar/R.txt" "$GEN" "${LIBR_ARGS[@]}"
"$JH/bin/javac" -nowarn -encoding UTF-8 --release 8 -d "$T/classes" $(find "$GEN" -name R.java) 2>&1 | grep -v 'warning' || true

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prepare: $(ls "$MAIN" | wc -l) main AARs, $(ls "$ALL" | wc -l) AARs in all, ${#PKGS[@]} R packages"
