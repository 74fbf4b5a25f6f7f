// Android steps of the Maven build (run by gmavenplus at `initialize`):
// 1. unpacks every AAR dependency and puts its classes.jar on the class path in its place;
// 2. copies the sources of src/main/java that build/excluded-sources.txt does not list into target/src-included;
// 3. compiles src/main/res and the libraries' res with Debian's aapt, writes R for the app and for every
//    library package, BuildConfig, and the Robolectric test config.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def appPackage = 'com.taltelin.feed'
def gen = new File(target, 'generated-sources/android')

// ---- 1. AARs --------------------------------------------------------------------------------
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def libs = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    def done = new File(dir, '.unpacked')
    if (!done.exists()) {
        dir.deleteDir()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        done.text = ''
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    if (a.scope != 'test') libs << dir
}

// ---- 2. sources -----------------------------------------------------------------------------
def excludedList = new File(base, 'build/excluded-sources.txt')
def excluded = excludedList.exists() ? excludedList.readLines()*.trim().findAll { it && !it.startsWith('#') } : []
def excludedFiles = excluded.findAll { !it.endsWith('/') } as Set
def excludedDirs = excluded.findAll { it.endsWith('/') }
def srcRoot = new File(base, 'src/main/java')
def included = new File(target, 'src-included')
included.deleteDir()
// Every build compiles every source again, so no class of a file since changed or left out stays behind.
new File(target, 'classes').deleteDir()
srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcRoot.toPath().relativize(f.toPath()).toString()
    if (excludedFiles.contains(rel) || excludedDirs.any { rel.startsWith(it) }) return
    def out = new File(included, rel)
    out.parentFile.mkdirs()
    Files.copy(f.toPath(), out.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
}
def stubs = new File(base, 'stubs')
if (stubs.exists()) project.addCompileSourceRoot(stubs.path)
project.addCompileSourceRoot(gen.path)

// ---- 3. resources ---------------------------------------------------------------------------
def staged = new File(target, 'res-staged')
staged.deleteDir()
def copyTree = { File from, File to, Closure rewrite ->
    from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = from.toPath().relativize(f.toPath()).toString()
        def out = rewrite(rel, f, to)
        if (out == null) return
    }
}
// The app's res: navigation graphs are staged as res/xml (aapt 1 has no navigation type).
def navigationNames = []
def appRes = new File(base, 'src/main/res')
def appStaged = new File(staged, 'app')
appStaged.mkdirs()
if (appRes.exists()) copyTree(appRes, appStaged) { String rel, File f, File to ->
    def parts = rel.split('/', 2)
    def dirName = parts[0]
    if (dirName == 'navigation') {
        navigationNames << parts[1].replaceAll(/\.xml$/, '')
        dirName = 'xml'
    }
    def out = new File(to, dirName + '/' + parts[1])
    out.parentFile.mkdirs()
    if (f.name.endsWith('.xml')) out.text = f.getText('UTF-8').replace('@navigation/', '@xml/')
    else Files.copy(f.toPath(), out.toPath())
    out
}
// The libraries' res, with the aapt2-only syntax aapt 1 rejects rewritten.
def resDirs = [appStaged]
def libOrder = { File d -> d.name.contains('material') ? 0 : d.name.contains('androidx.core-core-') ? 2 : 1 }
libs.sort { a, b -> libOrder(a) <=> libOrder(b) ?: a.name <=> b.name }.each { dir ->
    def res = new File(dir, 'res')
    if (!res.exists() || !res.list()) return
    def to = new File(staged, dir.name)
    copyTree(res, to) { String rel, File f, File t ->
        def folder = rel.split('/')[0]
        def v = (folder =~ /-v(\d+)/)
        if (v.find() && v.group(1).toInteger() >= 30) return null
        def out = new File(t, rel)
        out.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), out.toPath()); return out }
        def text = f.getText('UTF-8')
        if (folder.startsWith('values')) {
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/(<dimen name="[^"]+")>(-?[0-9.]+%)<\/dimen>/) { all, open, val ->
                open.replace('<dimen', '<item type="dimen" format="fraction"') + '>' + val + '</item>'
            }
            text = text.replaceAll(/(?s)<declare-styleable.*?<\/declare-styleable>/) { block ->
                block.replaceAll(/<attr ([^>]*?)\s*format="[^"]*"([^>]*name="android:[^"]+"[^>]*)>|<attr ([^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"/) { all, a, b, c ->
                    c != null ? '<attr ' + c : '<attr ' + a + b + '>'
                }
            }
        } else if (folder.startsWith('layout')) {
            text = text.replaceAll(/"@id\//, '"@+id/')
        }
        out.text = text
        out
    }
    resDirs << to
}
def rOut = new File(target, 'r-symbols')
rOut.mkdirs()
gen.deleteDir()
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['framework.res'],
           '-J', gen.path, '-m', '-F', apk.path, '--output-text-symbols', rOut.path]
resDirs.each { cmd += ['-S', it.path] }
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// R.navigation: the same ids as the graphs staged under R.xml.
def appSymbols = [:]
new File(rOut, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) appSymbols[m.group(2) + '/' + m.group(3)] = [m.group(1), m.group(4)]
}
def appR = new File(gen, appPackage.replace('.', '/') + '/R.java')
if (navigationNames) {
    def nav = '  public static final class navigation {\n' + navigationNames.collect {
        "    public static final int ${it}=${appSymbols['xml/' + it][1]};\n"
    }.join('') + '  }\n'
    def text = appR.text
    appR.text = text.substring(0, text.lastIndexOf('}')) + nav + '}\n'
}

// One R per library package, from that library's R.txt with the app's ids.
def libSymbols = [:].withDefault { new LinkedHashSet() }
libs.each { dir ->
    def rtxt = new File(dir, 'R.txt')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (!rtxt.exists() || !manifest.exists()) return
    def pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
    rtxt.eachLine { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (m) libSymbols[pkg] << (m.group(2) + '/' + m.group(3))
    }
}
libSymbols.each { pkg, names ->
    if (pkg == appPackage) return
    def byType = [:].withDefault { [] }
    names.each { key ->
        def sym = appSymbols[key]
        if (sym) byType[key.split('/')[0]] << "    public static ${sym[0]} ${key.split('/')[1]} = ${sym[1]};"
    }
    def out = new File(gen, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package ${pkg};\n\npublic final class R {\n" + byType.collect { type, lines ->
        "  public static final class ${type} {\n" + lines.join('\n') + "\n  }\n"
    }.join('') + "}\n"
}

// BuildConfig: what the code reads of it.
def buildConfig = new File(gen, appPackage.replace('.', '/') + '/BuildConfig.java')
buildConfig.text = """package ${appPackage};

public final class BuildConfig {
  public static final int VERSION_CODE = ${project.properties['app.versionCode']};
  public static final String VERSION_NAME = "${project.properties['app.versionName']}";
}
"""

// Robolectric reads the compiled resources and the manifest from this file on the test class path.
def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""
