// Stand-in for Fabric Loader's MappingResolver.
package net.fabricmc.loader.api;

public interface MappingResolver {
    String getCurrentRuntimeNamespace();
}
