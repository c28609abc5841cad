/*
 * Holds one taxonomy version data ID as the only field of a lookup struct for import log entries.
 * The constructor starts it at 0L until a caller sets it.
 */
package norvora.cpm.sl.struct;

public final class TaxoImprtLogTaxVrsnDataIDIdx extends norvora.util.type.struct.Struct<TaxoImprtLogTaxVrsnDataIDIdx> { 
  
  //___________________________________________________________________________
  /**
   * The importer ID of the taxonomy version data
   */
  public long taxonomyVersionDataID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  TaxoImprtLogTaxVrsnDataIDIdx () {
    //AUTO INSTANTIATIONS
    taxonomyVersionDataID = 0L;
   
   }}
