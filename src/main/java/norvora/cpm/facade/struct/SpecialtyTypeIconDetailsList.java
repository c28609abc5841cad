/*
 * Holds two independent final lists: one of entity-level specialty type icon records and one of
 * resource details, each with a locale and an icon blob.
 */
package norvora.cpm.facade.struct;

public final class SpecialtyTypeIconDetailsList extends
  norvora.util.type.struct.Struct<SpecialtyTypeIconDetailsList> {
  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls> dtls
    = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls>(
    norvora.cpm.sl.entity.struct.SpecialtyTypeIconDtls.class);
  
  /**
   * The element class is passed explicitly because the generic type is erased at runtime.
   */
  public final norvora.util.type.ValueList<SpecialtyTypeResourceDetails> resourceDetails
      = new norvora.util.type.ValueList<SpecialtyTypeResourceDetails>(
          SpecialtyTypeResourceDetails.class);

  private static final long serialVersionUID = -330989772L;

}
