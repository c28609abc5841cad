/*
 * Pairs a taxonomy version data ID with an import type string as a two-field lookup struct for
 * taxonomy import log entries.
 */
package norvora.cpm.sl.struct;

public final class TaxoImprtLogImportTypeIdx extends norvora.util.type.struct.Struct<TaxoImprtLogImportTypeIdx> { 
  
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
    * Both fields get starting values, so a fresh key carries zero and an empty string rather than
    * null.
    */
   public  TaxoImprtLogImportTypeIdx () {
    //AUTO INSTANTIATIONS
    taxonomyVersionDataID = 0L;
    // The import type starts as an empty string.
    importType = "";
   
   }}
