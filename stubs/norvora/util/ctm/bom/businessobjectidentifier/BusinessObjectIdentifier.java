// Stand-in for the platform, written for this project: identifies a business object.
package norvora.util.ctm.bom.businessobjectidentifier;

import java.io.Serializable;

/**
 * Identifies one business object: its type and its key.
 */
public final class BusinessObjectIdentifier implements Serializable {

  private static final long serialVersionUID = 1L;

  private final BusinessObjectType type;

  private final BusinessObjectKey key;

  BusinessObjectIdentifier(final BusinessObjectType type, final BusinessObjectKey key) {

    this.type = type;
    this.key = key;
  }

  /**
   * The type of the business object.
   *
   * @return the type
   */
  public BusinessObjectType getBusinessObjectType() {

    return type;
  }

  /**
   * The key of the business object.
   *
   * @return the key
   */
  public BusinessObjectKey getBusinessObjectKey() {

    return key;
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof BusinessObjectIdentifier
      && type.equals(((BusinessObjectIdentifier) other).type)
      && key.equals(((BusinessObjectIdentifier) other).key);
  }

  @Override
  public int hashCode() {

    return 31 * type.hashCode() + key.hashCode();
  }

  /**
   * {@code type:key}.
   */
  @Override
  public String toString() {

    return type + ":" + key;
  }
}
