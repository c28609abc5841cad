package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TaxonomyVersionDataKeyStruct1 extends
  Struct<TaxonomyVersionDataKeyStruct1> {

  /**
   * Defaults to an empty string rather than null, so the status can be compared or used as a key
   * without a null check.
   */
  public String status = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1726826593L;
}
