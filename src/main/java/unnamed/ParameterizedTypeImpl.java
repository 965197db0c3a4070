/*
 * Implements a reflective parameterized type such as List<String> from an owner type, a raw type
 * and type arguments. Equality goes through TypeUtils.typesEqual, so an instance can equal other
 * ParameterizedType implementations. The constructor validates each argument and stores a clone of
 * the array, and getActualTypeArguments hands out another clone, so callers cannot change the
 * stored arguments.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
  public final Type ownerType;
  public final Type rawType;
  public final Type[] typeArguments;

  public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
    // A nested raw type needs an owner type, a top-level one must not have one.
    if ((rawType instanceof Class)
        && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
      // Either Failures.fail or the throw null after it aborts construction when owner and raw
      // type do not match.
      Failures.fail();
      throw null;
    }
    // Every argument must be non-null and pass TypeUtils.checkTypeArgument before any field is
    // set.
    for (Type typeArgument : typeArguments) {
      Objects.requireNonNull(typeArgument, "typeArgument == null");
      TypeUtils.checkTypeArgument(typeArgument);
    }
    this.ownerType = ownerType;
    this.rawType = rawType;
    this.typeArguments = (Type[]) typeArguments.clone();
  }

  public final boolean equals(Object obj) {
    if (!(obj instanceof ParameterizedType)) {
      return false;
    }
    return TypeUtils.typesEqual(this, (ParameterizedType) obj);
  }

  public final Type[] getActualTypeArguments() {
    return (Type[]) this.typeArguments.clone();
  }

  public final Type getOwnerType() {
    return this.ownerType;
  }

  public final Type getRawType() {
    return this.rawType;
  }

  public final int hashCode() {
    // XOR of the raw type, argument and owner hashes, with a null owner counting as 0.
    int hashCode = this.rawType.hashCode() ^ Arrays.hashCode(this.typeArguments);
    Type type = this.ownerType;
    return (type != null ? type.hashCode() : 0) ^ hashCode;
  }

  public final String toString() {
    Type[] typeArr = this.typeArguments;
    if (typeArr.length == 0) {
      return TypeUtils.typeToString(this.rawType);
    }
    // Capacity allows about 30 characters per name; with two arguments that is 90.
    StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
    sb.append(TypeUtils.typeToString(this.rawType));
    sb.append("<");
    sb.append(TypeUtils.typeToString(typeArr[0]));
    for (int i = 1; i < typeArr.length; i++) {
      sb.append(", ");
      sb.append(TypeUtils.typeToString(typeArr[i]));
    }
    sb.append(">");
    return sb.toString();
  }
}
