/*
 * Groups a context description with three nested structs: a CaseRoleUserDetailsList, a
 * ParticipantRoleDetailsList and a ServiceConfigurations. Each is created along with the struct,
 * so none starts null.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class ParticipantsCaseRolesServiceConfigurationsList extends
  Struct<ParticipantsCaseRolesServiceConfigurationsList> {

  public String contextDescription = "";

  public CaseRoleUserDetailsList caseUserRoleDetailsList = new CaseRoleUserDetailsList();

  public ParticipantRoleDetailsList participantsList = new ParticipantRoleDetailsList();

  public ServiceConfigurations soConfigurations = new ServiceConfigurations();

  private static final long serialVersionUID = -154247501L;

}
