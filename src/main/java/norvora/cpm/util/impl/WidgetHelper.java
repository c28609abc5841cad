package norvora.cpm.util.impl;

import norvora.cpm.facade.struct.CreateResponseScoreDetails;
import norvora.cpm.facade.struct.ResponseScoreDetails;
import norvora.cpm.facade.struct.ResponseScoreDetailsList;
import norvora.message.WIDGET;
import norvora.serviceevaluationcriterion.SECRESPONSEVALUE;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEDATATYPEEntry;
import norvora.serviceevaluationcriterion.impl.SECRESPONSEVALUEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Converts the response scores of a service evaluation criterion to and from the XML read by the
 * response score widget. The widget shows one row per response that the criterion's response
 * type allows; each row carries the criterion, the response code, its description and the score
 * entered for it. Each field element carries a DOMAIN attribute naming its widget domain, and the
 * reader finds the fields by element name.
 */
public final class WidgetHelper {

  /**
   * The root element of the response score XML.
   */
  protected static final String kRootElement = "ResponseScores";

  /**
   * The element of one response row.
   */
  protected static final String kRowElement = "ResponseScore";

  /**
   * The element holding the service evaluation criterion ID of a row.
   */
  protected static final String kCriterionElement = "serviceEvaluationCriterionID";

  /**
   * The element holding the response code of a row.
   */
  protected static final String kResponseElement = "response";

  /**
   * The element holding the description of the response of a row.
   */
  protected static final String kDescriptionElement = "responseDescription";

  /**
   * The element holding the score entered for the response of a row.
   */
  protected static final String kScoreElement = "score";

  /**
   * Not instantiated; the class holds static conversions only.
   */
  private WidgetHelper() {
  }

  /**
   * Lays out, as widget XML, one row for each response that the given response type allows: the
   * responses are the items of the response value code table whose parent code is the response
   * type. The rows carry the criterion ID of the details, the response code and its description,
   * and an empty score for the user to fill in.
   *
   * @param details the details holding the service evaluation criterion ID
   * @param responseType the response type of the criterion
   * @return the widget XML; a root element with no rows when the type allows no responses
   */
  public static String convertResponseScoreToXml(
    final CreateResponseScoreDetails details,
    final SECRESPONSEDATATYPEEntry responseType) {

    // The root is always written, even with no rows, so the widget always gets a document to
    // parse.
    final Element rootElement = new Element(kRootElement);

    // Every code of the response value table is fetched, and rows follow the order the table
    // returns them in; the loop then keeps only the codes whose parent code is the criterion's
    // response type.
    final String[] responseCodes = norvora.util.type.CodeTable.getAllCodes(
      SECRESPONSEVALUE.TABLENAME, TransactionInfo.getProgramLocale());

    for (final String responseCode : responseCodes) {

      // Only the responses that belong to the criterion's response type are offered for scoring.
      if (!responseType.getCode().equals(norvora.util.type.CodeTable.getParentCode(
        SECRESPONSEVALUE.TABLENAME, responseCode))) {
        continue;
      }

      // Each row holds four fields. The reader finds them by element name, so renaming an element
      // constant breaks reading of XML already written.
      final Element rowElement = new Element(kRowElement);

      rowElement.addContent(newField(kCriterionElement,
        "CPM_WIDGET_RS_CRITERIONID",
        String.valueOf(details.serviceEvaluationCriterionID)));
      rowElement.addContent(newField(kResponseElement,
        "CPM_WIDGET_RS_RESPONSE", responseCode));
      rowElement.addContent(newField(kDescriptionElement,
        "CPM_WIDGET_RS_RESPONSEDESCRIPTION",
        SECRESPONSEVALUEEntry.get(responseCode).toUserLocaleString()));
      // The score starts empty. A row the user leaves empty stays empty, and the reader drops it.
      rowElement.addContent(newField(kScoreElement, "CPM_WIDGET_RS_SCORE", ""));

      rootElement.addContent(rowElement);
    }

    // The output has no rows when no code has the response type as its parent.
    return new XMLOutputter().outputString(new Document(rootElement));
  }

  /**
   * Reads the widget XML of the details into one response score per row. A row takes its
   * criterion ID from its own element, falling back to the criterion ID of the details when the
   * element is empty; a row whose score was left empty is not scored and is left out.
   *
   * @param details the details holding the widget XML and the criterion ID
   * @return the response scores of the rows, in row order
   * @throws AppException when the XML cannot be read or a score is not a whole number
   * @throws InformationalException generic exception signature
   */
  public static ResponseScoreDetailsList convertXmlToResponseScore(
    final CreateResponseScoreDetails details) throws AppException,
      InformationalException {

    final ResponseScoreDetailsList responseScoreDetailsList =
      new ResponseScoreDetailsList();

    // Null, empty or blank XML gives an empty list instead of a parse error.
    if (details.responseScoreDetails == null
      || details.responseScoreDetails.trim().length() == 0) {
      return responseScoreDetailsList;
    }

    final Document document;

    try {
      final SAXBuilder builder = new SAXBuilder();

      // External entities and external DTDs are switched off, so the parse reads only the given
      // string and never a file or URL that the XML names.
      builder.setFeature(
        "http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature(
        "http://xml.org/sax/features/external-parameter-entities", false);
      builder.setFeature(
        "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      document = builder.build(new StringReader(
        details.responseScoreDetails));
    } catch (final JDOMException e) {
      throw new AppException(WIDGET.ERR_JDOM_EXCEPTION, e);
    } catch (final IOException e) {
      throw new AppException(WIDGET.ERR_IO_EXCEPTION, e);
    }

    // Only the direct children of the root named as rows are read; any other element is ignored.
    // The cast is unchecked because this JDOM API returns a raw list.
    @SuppressWarnings("unchecked")
    final List<Element> rowElements = document.getRootElement().getChildren(
      kRowElement);

    for (final Element rowElement : rowElements) {

      // A missing score element gives null, and trimming makes a blank score empty; either way the
      // row is skipped.
      final String score = rowElement.getChildTextTrim(kScoreElement);

      if (score == null || score.length() == 0) {
        continue;
      }

      final ResponseScoreDetails responseScoreDetails =
        new ResponseScoreDetails();

      final String criterionID = rowElement.getChildTextTrim(kCriterionElement);

      // Example: an empty criterion element with details ID 101 gives 101, and "205" gives 205.
      responseScoreDetails.dtls.serviceEvaluationCriterionID =
        criterionID == null || criterionID.length() == 0
          ? details.serviceEvaluationCriterionID : Long.parseLong(criterionID);

      final String response = rowElement.getChildTextTrim(kResponseElement);

      // A row with no response element gets an empty response, not null.
      responseScoreDetails.dtls.response = response == null ? "" : response;

      try {
        // Example: "7" gives 7, but "7.5" throws. One bad score stops the whole read, so no
        // partial list is returned.
        responseScoreDetails.dtls.score = Integer.parseInt(score);
      } catch (final NumberFormatException e) {
        throw new AppException(WIDGET.ERR_JDOM_EXCEPTION, e);
      }

      // Scored rows are kept in document order.
      responseScoreDetailsList.details.addRef(responseScoreDetails);
    }

    return responseScoreDetailsList;
  }

  /**
   * Makes a field element with its widget domain and text.
   *
   * @param name the element name
   * @param domain the widget domain of the field
   * @param text the text of the field
   * @return the element
   */
  protected static Element newField(final String name, final String domain,
    final String text) {

    final Element element = new Element(name);

    // The DOMAIN attribute names the widget domain the field is shown with.
    element.setAttribute(new Attribute("DOMAIN", domain));
    element.setText(text);
    return element;
  }
}
