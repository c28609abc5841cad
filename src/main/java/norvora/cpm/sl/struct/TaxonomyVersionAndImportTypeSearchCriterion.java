/*
 * Pairs a taxonomy version data ID with an import type string as search criteria. These are the
 * same two fields, with the same types and starting values, as TaxoImprtLogImportTypeIdx.
 */
package norvora.cpm.sl.struct;

public final class TaxonomyVersionAndImportTypeSearchCriterion extends norvora.util.type.struct.Struct<TaxonomyVersionAndImportTypeSearchCriterion> { 
  
  //___________________________________________________________________________
  /**
   * The importer ID of the taxonomy version data
   */
  public long taxonomyVersionDataID;
  
  //___________________________________________________________________________
  /**
   * Import Type
   */
  public String importType;

  //___________________________________________________________________________
   private static final long serialVersionUID = 137040931L;
   /**
    * Gives both criteria starting values, so none is null on a fresh instance.
    */
   public  TaxonomyVersionAndImportTypeSearchCriterion () {
    //AUTO INSTANTIATIONS
    taxonomyVersionDataID = 0L;
    // The import type starts as an empty string.
    importType = "";
   
   }}
