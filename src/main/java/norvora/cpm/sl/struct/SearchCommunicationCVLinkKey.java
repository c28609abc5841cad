/*
 * Carries two search inputs, a contract version ID and a contract document type, in a Struct typed
 * by its own class, with public mutable fields and no logic.
 */
package norvora.cpm.sl.struct;

public final class SearchCommunicationCVLinkKey extends norvora.util.type.struct.Struct<SearchCommunicationCVLinkKey> { 
  
  //___________________________________________________________________________
  /**
   * Contract Version ID
   */
  public long contractVersionID;
  
  //___________________________________________________________________________
  /**
   * Contract Document Type
   */
  public String contractDocumentType;

  //___________________________________________________________________________
   private static final long serialVersionUID = 137040931L;
   public  SearchCommunicationCVLinkKey () {
    //AUTO INSTANTIATIONS
    contractVersionID = 0L;
    // The document type starts as an empty string rather than null.
    contractDocumentType = "";
   
   }}
