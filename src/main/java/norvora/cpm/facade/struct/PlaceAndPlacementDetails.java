package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Place and Placement Details structure.
 */
public final class PlaceAndPlacementDetails extends
  Struct<PlaceAndPlacementDetails> {

  /**
   * The Placement ID associated with the Reservation Placement relationship
   */
  public long placementID = 0;

  /**
   * The name of the place details
   */
  public String placeName = "";

  /**
   * The location number
   */
  public String placeLocation = "";

  /**
   * The place type
   */
  public String placeType = "";

  /**
   * The name of the client
   */
  public String clientName = "";

  /**
   * The placement start date
   */
  public DateTime placementStartDate = DateTime.kZeroDateTime;

  /**
   * The placement end date
   */
  public DateTime placementEndDate = DateTime.kZeroDateTime;

  /**
   * The place status
   */
  public String placeStatus = "";

  /**
   * The place ID associated with the Place
   */
  public long placeID = 0;

  /**
   * The versionNo of the Place/placement
   */
  public int versionNo = 0;

  /**
   * Compartment indicator details of the place
   */
  public CompartmentPlaceWithIndicatorDetails placeIndicatorDetails =
    new CompartmentPlaceWithIndicatorDetails();

  /**
   * Both placement dates start at the zero DateTime rather than null, so an unset date has to be
   * checked against that zero value. versionNo is kept for the place or the placement, as its
   * field comment says.
   */
  private final static long serialVersionUID = -427389601L;

}
