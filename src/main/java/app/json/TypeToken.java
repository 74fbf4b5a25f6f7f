/*
 * Carries a generic Java type at runtime so that it can be compared and used as a key. The
 * no-argument constructor reads the type argument of an anonymous subclass, while the Type
 * constructor and fromParameterized take the type explicitly. Each path canonicalizes the type
 * through Gson's $Gson$Types, derives the raw class and caches the hash, which equals and hashCode
 * then rely on.
 */
package app.json;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
  public final int hashCode;
  public final Type type;
  public final Class<? super T> rawType;

  @SuppressWarnings("unchecked")
  public TypeToken() {
    // Only a subclass such as new TypeToken<List<String>>() {} has a parameterized superclass. A
    // direct new TypeToken() sees Object, a plain Class, and throws.
    Type superclass = this.getClass().getGenericSuperclass();
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    } else {
      this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
      this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
      this.hashCode = this.type.hashCode();
    }
  }

  public static TypeToken fromParameterized(Class rawType, Type... typeArguments) {
    return new TypeToken($Gson$Types.newParameterizedTypeWithOwner(null, rawType, typeArguments));
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken) o).type);
  }

  @Override
  public final int hashCode() {
    return this.hashCode;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(this.type);
  }

  @SuppressWarnings("unchecked")
  public TypeToken(Type type) {
    // A null type fails at once with NullPointerException.
    this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.hashCode = this.type.hashCode();
  }
}
