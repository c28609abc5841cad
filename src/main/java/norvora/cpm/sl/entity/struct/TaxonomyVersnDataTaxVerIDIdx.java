package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TaxonomyVersnDataTaxVerIDIdx extends
  Struct<TaxonomyVersnDataTaxVerIDIdx> {

  /**
   * Holds only taxonomyVersionID, with the same layout and serialVersionUID as TaxonomyVersionKey.
   */
  public long taxonomyVersionID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 999795048L;
}
