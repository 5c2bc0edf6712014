#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project's root: unpacks the AARs that
# dependency:build-classpath listed, puts their classes on the class path (target/classes), runs
# Debian's aapt over the app's res and the AARs' res to make R and target/resources.ap_, and writes
# Robolectric's test_config.properties.
set -euo pipefail
T=target
rm -rf "$T/aars" "$T/generated-sources/r" "$T/ids"
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/ids/values" "$T/test-classes/com/android/tools"

res_dirs=()
packages=()
declare -A seen
for list in "$T/aars-main.txt" "$T/aars-test.txt"; do
  IFS=':' read -r -a aars < "$list" || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] && [ -z "${seen[$aar]:-}" ] || continue
    seen[$aar]=1
    dir="$T/aars/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      # unzip exits 11 when a jar has no META-INF to leave out.
      [ ! -f "$jar" ] || unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt 10 reads neither <id name=".."/> nor format= on an android: attr of a styleable.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      res_dirs+=(-S "$dir/res")
    fi
    pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.cardview ] && [ "$pkg" != com.app.futbolapp ]; then
      packages+=("$pkg")
    fi
  done
done

# aapt 10 allows no forward @id/ reference: declare every id that any layout or menu names.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' src/main/res "$T/aars"/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u \
    | sed -E 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/ids/values/ids.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -S "$T/ids" -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.app.futbolapp
PROPS
