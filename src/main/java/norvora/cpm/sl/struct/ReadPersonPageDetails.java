/*
 * Aggregates the details for a person page: gender, title and name suffix as Strings, plus
 * alternate name, concern role, person and role-relationship structs and a nested
 * ReadLinkedParticipantDetails. Each nested struct is created in the constructor, and the
 * ReadLinkedParticipantDetails constructor in turn builds its own five nested structs.
 */
package norvora.cpm.sl.struct;

public final class ReadPersonPageDetails extends norvora.util.type.struct.Struct<ReadPersonPageDetails> {
  public String gender;
  public String title;
  public String nameSuffix;
  public norvora.core.struct.AlternateNameDtls alternateNameDtls;
  public norvora.core.struct.ConcernRoleDtls concernRoleDtls;
  public ReadLinkedParticipantDetails participantDtls;
  public norvora.core.struct.PersonDtls personDtls;
  public norvora.core.sl.struct.ExternalUsersRoleAndRelTypeDetails roleAndRelTypeDetails;

  public ReadPersonPageDetails() {
    super();
    gender="";
    title="";
    nameSuffix="";
    alternateNameDtls = new norvora.core.struct.AlternateNameDtls();
    concernRoleDtls = new norvora.core.struct.ConcernRoleDtls();
    participantDtls = new ReadLinkedParticipantDetails();
    personDtls = new norvora.core.struct.PersonDtls();
    roleAndRelTypeDetails = new norvora.core.sl.struct.ExternalUsersRoleAndRelTypeDetails();
  }

  private static final long serialVersionUID = 1688542729L;

}
