#!/usr/bin/env bash
# Unpacks the AndroidX/Material AARs that Maven copied to target/aars, puts their classes on the
# class path (target/classes) and makes R.java for the app and every library package with
# Debian's aapt, as ../shared/ANDROID-BUILD.md describes. Run by Maven in generate-sources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
aars=$target/aars
work=$target/aar
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/generated-sources/r" "$work/ids/values"
resdirs=()
packages=(com.solrenia com.solrenia.massage_camera)
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  # Kotlin finds top-level functions (core-ktx extensions) through the .kotlin_module files.
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    for values in "$dir"/res/values*/values*.xml; do
      [ -f "$values" ] || continue
      perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/(<declare-styleable\b.*?<\/declare-styleable>)/my $s=$1; $s =~ s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g; $s =~ s{(<attr name="android:[^"]*")\s+format="[^"]*"}{$1}g; $s/gse' "$values"
    done
    resdirs+=(-S "$dir/res")
  fi
  [ -f "$dir/R.txt" ] && awk '$2 == "id" { print $3 }' "$dir/R.txt" >> "$work/ids.txt"
done
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  [ -f "$work/ids.txt" ] && sort -u "$work/ids.txt" | sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'
} > "$work/ids/values/ids.xml"
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'app.foryou' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -S "$work/ids" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=app.foryou
EOF
