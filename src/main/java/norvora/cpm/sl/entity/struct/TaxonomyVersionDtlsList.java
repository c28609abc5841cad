package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Structure to contain a list of TaxonomyVersionDtls structures
 */
public final class TaxonomyVersionDtlsList extends
  Struct<TaxonomyVersionDtlsList> {

  /**
   * The list of dtls structures
   */
  public final ValueList<TaxonomyVersionDtls> dtls = new ValueList<TaxonomyVersionDtls>(TaxonomyVersionDtls.class);


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -428726749L;
}
