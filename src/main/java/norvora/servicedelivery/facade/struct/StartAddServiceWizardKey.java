/*
 * Input that starts the wizard: the case ID, plus offering, factor and case participant role IDs.
 * Each ID defaults to 0L.
 */
package norvora.servicedelivery.facade.struct;

public final class StartAddServiceWizardKey
  extends
    norvora.util.type.struct.Struct<StartAddServiceWizardKey> {

  public long caseID                  = 0L;

  public long serviceOfferingID       = 0L;

  public long factorID                = 0L;

  public long caseParticipantRoleID   = 0L;
  
  private static final long serialVersionUID = -1334496023L;

}
