/*
 * Holds one taxonomy import log ID as the only field of a key struct. The constructor starts it at
 * 0L until a caller sets it.
 */
package norvora.cpm.sl.struct;

public final class TaxonomyImportLogKey extends norvora.util.type.struct.Struct<TaxonomyImportLogKey> { 
  
  //___________________________________________________________________________
  /**
   * Taxonomy import Log ID
   */
  public long taxonomyImportLogID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  TaxonomyImportLogKey () {
    //AUTO INSTANTIATIONS
    taxonomyImportLogID = 0L;
   
   }}
