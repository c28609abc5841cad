/*
 * Wraps a typed ValueList of TaxonomyImportLogDtls entries, so many import log rows can be passed
 * as one Struct.
 */
package norvora.cpm.sl.struct;

public final class TaxonomyImportLogDtlsList extends norvora.util.type.struct.Struct<TaxonomyImportLogDtlsList> { 
  
  //___________________________________________________________________________
  /**
   * Taxonomy Import Log Details
   */
  public final norvora.util.type.ValueList<TaxonomyImportLogDtls> dtls;

  //___________________________________________________________________________
  /**
   * Constructor
   */
  public TaxonomyImportLogDtlsList() {

    // The element class is passed in because generic types are erased at runtime. The field is
    // final, so callers add to this list rather than replace it.
    dtls = new norvora.util.type.ValueList<TaxonomyImportLogDtls>(TaxonomyImportLogDtls.class);
  }

  //___________________________________________________________________________
   private static final long serialVersionUID = -1843276772L;
   }
