/*
 * Boolean indicators carried in GetDetailsPageResult.indicators, one per details page element such
 * as sensitivity, clients, owner, nominee, federal allowable components, frequency, and authorized
 * units and rate.
 */
package norvora.servicedelivery.facade.struct;

public final class DetailsPageDisplayIndicators
  extends
    norvora.util.type.struct.Struct<DetailsPageDisplayIndicators> {

  /**
   * Every flag starts false, so a result built without setting them carries no indicator turned
   * on.
   */
  public boolean                     sensitivityInd               = false;

  public boolean                     singleSelectClientInd        = false;

  public boolean                     readOnlyClientInd            = false;

  public boolean                     ownerInd                     = false;

  public boolean                     nomineeInd                   = false;

  public boolean                     multiSelectClientsInd        = false;

  public boolean                     hideBackButtonInd            = false;

  public boolean                     fedAllowableComponentsInd    = false;

  public boolean                     displayFrequencyInd          = false;

  public boolean                     captureFrequencyInd          = false;

  public boolean                     authorizedUnitsInd           = false;

  public boolean                     authorizedRateInd            = false;

  private static final long          serialVersionUID             = -362634795L;

}
