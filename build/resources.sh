#!/usr/bin/env bash
# Run by Maven before compiling (pom.xml), with the android-all jar as its argument.
# Fetches the libraries of build/libraries.txt and puts their classes in target/classes;
# compiles src/main/res and the libraries' resources with Debian's aapt into
# target/resources.apk, keeping the ids of the two committed R classes; compiles the
# libraries' R classes (the committed com.garbetro.garbetro.R and androidx.fragment.R stand).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
rm -rf "$out"
mkdir -p "$out/public/values" "$out/assets" "$out/r" target/classes

# Maven follows none of the libraries' POMs (untyped AARs, pinned ranges): each is listed with its type.
{
   echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>'
   while IFS=: read -r group artifact version type; do
      echo "<dependency><groupId>$group</groupId><artifactId>$artifact</artifactId><version>$version</version><type>$type</type>"
      echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
   done < build/libraries.txt
   echo '</dependencies></project>'
} > "$out/pom.xml"
mvn -q -B -f "$out/pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies -DoutputDirectory=lib

resources=(-S "$out/public" -S src/main/res)
packages=()
for file in "$out"/lib/*; do
   if [[ $file == *.jar ]]; then
      unzip -qo "$file" -d target/classes
      continue
   fi
   dir=${file%.aar}
   unzip -qo "$file" -d "$dir"
   unzip -qo "$dir/classes.jar" -d target/classes
   package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
   [ "$package" = androidx.fragment ] || packages+=("$package")
   [ -d "$dir/res" ] && resources+=(-S "$dir/res")
done

# The four forms in the libraries' resources that Debian's aapt rejects, rewritten as it accepts them.
find "$out"/lib/*/res -name '*.xml' -exec sed -i \
   -e 's/<id name=/<item type="id" name=/g' \
   -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
   -e 's/<dimen name="\([^"]*\)">\([^<]*%\)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/g' {} +
find "$out"/lib/*/res/layout* -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

# The committed ids, as <public> declarations. aapt numbers attr as type 1 always, so the
# fragment library's attr (type 3) and anim (type 1) cannot be kept; that library reads neither.
awk '$4 == "class" { type = $5 }
   $3 == "int" && type !~ /^(styleable|attr|anim)$/ {
      name = $4
      if (type == "style") gsub(/_/, ".", name)
      printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 + 0
      if (type == "id") printf "<item type=\"id\" name=\"%s\"/>\n", name
   }
   BEGIN { print "<resources>" } END { print "</resources>" }' \
   src/main/java/com/garbetro/garbetro/R.java src/main/java/androidx/fragment/R.java > "$out/public/values/public.xml"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" -I "$1" \
   -F target/resources.apk -J "$out/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$out/r/com/garbetro/garbetro/R.java"
javac -nowarn -d target/classes $(find "$out/r" -name R.java)
