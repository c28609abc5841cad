// Stand-in for the platform, written for this project: the key of a business object.
package norvora.util.ctm.bom.businessobjectidentifier;

import java.io.Serializable;

/**
 * The key of a business object within its type, as text (usually the record ID).
 */
public final class BusinessObjectKey implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String value;

  BusinessObjectKey(final String value) {

    this.value = value;
  }

  /**
   * The text of this value.
   *
   * @return the text
   */
  public String get() {

    return value;
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof BusinessObjectKey && value.equals(((BusinessObjectKey) other).value);
  }

  @Override
  public int hashCode() {

    return value.hashCode();
  }

  /**
   * The key text.
   */
  @Override
  public String toString() {

    return value;
  }
}
