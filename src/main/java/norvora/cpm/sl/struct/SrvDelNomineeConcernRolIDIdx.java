/*
 * Holds one nominee concern role ID as the only field of a lookup struct. The constructor starts
 * it at 0L until a caller assigns a value.
 */
package norvora.cpm.sl.struct;

public final class SrvDelNomineeConcernRolIDIdx extends norvora.util.type.struct.Struct<SrvDelNomineeConcernRolIDIdx> { 
  
  //___________________________________________________________________________
  /**
   * Nominee
   */
  public long nomineeConcernRoleID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  SrvDelNomineeConcernRolIDIdx () {
    //AUTO INSTANTIATIONS
    nomineeConcernRoleID = 0L;
   
   }}
