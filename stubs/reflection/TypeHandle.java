// Stand-in for Kotlin's ClassReference: a KClass for a Java class
package reflection;

public class TypeHandle implements runtime.JavaClassHolder {
    public final Class jClass;

    public TypeHandle(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJavaClass() {
        return jClass;
    }
}
