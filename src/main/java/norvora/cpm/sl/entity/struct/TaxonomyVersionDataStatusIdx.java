package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TaxonomyVersionDataStatusIdx extends
  Struct<TaxonomyVersionDataStatusIdx> {

  /**
   * Same single status field and default as TaxonomyVersionDataKeyStruct1, and both share the same
   * serialVersionUID.
   */
  public String status = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1726826593L;
}
