package norvora.cpm.eua.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * This structure is used to store the ProviderMember details
 * 
 */
public final class ProviderMemberList extends Struct<ProviderMemberList> {

  /**
   * Final, so the list is filled in place and never reassigned.
   */
  public final ValueList<ProviderMember> providerMember = new ValueList<ProviderMember>(ProviderMember.class);
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = -1252448269L;
}
