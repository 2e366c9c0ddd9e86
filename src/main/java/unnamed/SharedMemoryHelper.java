/*
 * Static wrappers over Android APIs. createSharedMemory makes a region named ProtoParcelable of
 * the given size, and createDelegateLoader builds a DelegateLastClassLoader over a path and a
 * parent. The two setters change the region's protection, with setReadOnly using PROT_READ.
 */
package unnamed;

import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;

import dalvik.system.DelegateLastClassLoader;

public abstract class SharedMemoryHelper {
    public static SharedMemory createSharedMemory(int size) throws ErrnoException {
        return SharedMemory.create("ProtoParcelable", size);
    }

    public static DelegateLastClassLoader createDelegateLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }

    public static void noOp() {
    }

    public static void setReadOnly(SharedMemory memory) {
        memory.setProtect(OsConstants.PROT_READ);
    }

    public static void setProtection(SharedMemory memory, int prot) {
        memory.setProtect(prot);
    }
}
