/*
 * Builds a ReflectiveHelper for a class, declaring NoSuchMethodException.
 */
package trust

class ReflectiveConstructor @Throws(NoSuchMethodException::class) constructor(
        clazz: Class<*>
) : ReflectiveHelper(clazz)
