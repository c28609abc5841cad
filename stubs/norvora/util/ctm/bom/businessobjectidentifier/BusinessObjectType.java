// Stand-in for the platform, written for this project: the type of a business object.
package norvora.util.ctm.bom.businessobjectidentifier;

import java.io.Serializable;

/**
 * The type of a business object, such as "Training", with the name shown for it; two types are
 * equal when their names are.
 */
public final class BusinessObjectType implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String name;

  private final String displayName;

  BusinessObjectType(final String name, final String displayName) {

    this.name = name;
    this.displayName = displayName;
  }

  /**
   * The name shown for the type.
   *
   * @return the display name, the type name when none was given
   */
  public String getDisplayName() {

    return displayName;
  }

  /**
   * The type name.
   *
   * @return the name
   */
  public String getName() {

    return name;
  }

  /**
   * The type name.
   *
   * @return the name
   */
  public String getTypeName() {

    return name;
  }

  /**
   * The text of this value.
   *
   * @return the text
   */
  public String get() {

    return name;
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof BusinessObjectType
      && name.equals(((BusinessObjectType) other).name);
  }

  @Override
  public int hashCode() {

    return name.hashCode();
  }

  /**
   * The type name.
   */
  @Override
  public String toString() {

    return name;
  }
}
