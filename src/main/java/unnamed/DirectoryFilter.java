package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
    public final String excludedName;

    public DirectoryFilter(String excludedName) {
        this.excludedName = excludedName;
    }

    @Override
    public final boolean accept(File file) {
        // Plain files are always rejected. A directory is kept unless KotlinIntrinsicsHelpers.h returns true for its
        // name and excludedName.
        return file.isDirectory() && !KotlinIntrinsicsHelpers.h(file.getName(), this.excludedName);
    }
}
