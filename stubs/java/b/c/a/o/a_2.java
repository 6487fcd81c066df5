// Stand-in for Glide's DataSource: where a loaded resource came from.
package b.c.a.o;

public enum a_2 {
    /**
     * Glide's DataSource also has DATA_DISK_CACHE and RESOURCE_DISK_CACHE, which this stub lacks.
     */
    LOCAL, REMOTE, MEMORY_CACHE
}
