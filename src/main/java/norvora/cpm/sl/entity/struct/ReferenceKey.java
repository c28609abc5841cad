/*
 * Wraps a single referenceNumber string, which the constructor sets to empty rather than null.
 */
package norvora.cpm.sl.entity.struct;

public final class ReferenceKey extends norvora.util.type.struct.Struct<ReferenceKey> {

  /**
   * Default constructor
   */
  public ReferenceKey() {

    referenceNumber = "";
  }

  public String referenceNumber;

  private static final long serialVersionUID = -1726826593L;

}
