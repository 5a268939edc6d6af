// Stand-in for Luban's top.zibin.luban.CompressionPredicate (no usable Luban on any reachable registry): says which
// paths to compress.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
