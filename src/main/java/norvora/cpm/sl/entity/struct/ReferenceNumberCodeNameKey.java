/*
 * Holds one referenceNumberCodeName string as a key value; it starts empty, so a new key is never
 * null.
 */
package norvora.cpm.sl.entity.struct;

public final class ReferenceNumberCodeNameKey extends norvora.util.type.struct.Struct<ReferenceNumberCodeNameKey> {

  /**
   * Default constructor
   */
  public ReferenceNumberCodeNameKey() {

    referenceNumberCodeName = "";
  }

  public String referenceNumberCodeName;

  private static final long serialVersionUID = -1726826593L;

}
