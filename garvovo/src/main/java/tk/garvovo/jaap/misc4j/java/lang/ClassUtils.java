/*
 * Builds readable class names. getSignature unwraps array levels, then joins the package to the
 * dotted enclosing-class chain from getLongName with a colon, and leaves primitives and void bare.
 */
package tk.garvovo.jaap.misc4j.java.lang;

import javax.annotation.Nullable;

public class ClassUtils {

    public static String getLongName(Class<?> cl) {
        String result;
        if (cl.getEnclosingClass() != null) {
            // Recurses outward through enclosing classes, so Map.Entry yields "Map.Entry".
            result = getLongName(cl.getEnclosingClass()) + "." + cl.getSimpleName();
        } else {
            result = cl.getSimpleName();
        }
        return result;
    }

    public static String getSignature(Class<?> cl) {
        String result;
        if (isArray(cl)) {
            // Each array level appends "[]", so String[][] gives "java.lang:String[][]".
            result = getSignature(cl.getComponentType()) + "[]";
        } else if (!isKeyword(cl)) {
            String packageName = cl.getPackageName();
            // Classes in the unnamed package get neither prefix nor colon.
            if (!packageName.isEmpty()) {
                result = packageName + ":" + ClassUtils.getLongName(cl);
            } else {
                result = ClassUtils.getLongName(cl);
            }
        } else {
            result = cl.getSimpleName();
        }
        return result;
    }

    public static boolean isArray(@Nullable Class<?> cl) {
        return (cl != null) && cl.isArray();
    }

    /**
     * This is just any non-class thing: a primitive or void.
     */
    public static boolean isKeyword(@Nullable Class<?> cl) {
        return isPrimitive(cl) || isVoid(cl);
    }

    public static boolean isPrimitive(@Nullable Class<?> cl) {
        return (cl != null) && cl.isPrimitive();
    }

    public static boolean isVoid(@Nullable Class<?> cl) {
        // Identity check against void.class, so null and java.lang.Void both give false.
        return cl == void.class;
    }
}
