/*
 * ResultHandler subclass built from a class; its constructor may throw NoSuchMethodException.
 */
package trust

class ReflectiveConstructor @Throws(NoSuchMethodException::class) constructor(
        clazz: Class<*>
) : ResultHandler(clazz)
