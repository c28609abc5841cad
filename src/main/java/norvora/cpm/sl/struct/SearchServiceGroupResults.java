/*
 * Wraps a ServiceGroupDtlsList as the only result field of a service group search.
 */
package norvora.cpm.sl.struct;

public final class SearchServiceGroupResults extends norvora.util.type.struct.Struct<SearchServiceGroupResults> { 
  
  //___________________________________________________________________________
  /**
   * Dtls List for Search Service Group Results
   */
  public norvora.cpm.sl.entity.struct.ServiceGroupDtlsList dtlsList;

  //___________________________________________________________________________
   private static final long serialVersionUID = -1052065772L;
   /**
    * The list holder is created here, so dtlsList is non-null on a fresh instance. The field is
    * not final, so it may still be replaced later.
    */
   public  SearchServiceGroupResults () {
    //AUTO INSTANTIATIONS
    dtlsList = new norvora.cpm.sl.entity.struct.ServiceGroupDtlsList ();
   
   }}
