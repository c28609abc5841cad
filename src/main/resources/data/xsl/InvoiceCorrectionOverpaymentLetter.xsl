<?xml version="1.0" encoding="UTF-8"?>
<!-- The letter to the payee of a service invoice line telling it that a correction of the line has
     left it overpaid (template TIC10). It lays out the data of
     norvora.cpm.sl.struct.FinancialNotificationDetails that
     norvora.cpm.sl.impl.FinancialNotification gives, inside the print document's DOCUMENT element,
     as plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:apply-templates select="//FinancialNotificationDetails"/>
  </xsl:template>
  <xsl:template match="FinancialNotificationDetails">
    <xsl:value-of select="organisationName"/>
    <xsl:text>&#10;&#10;To: </xsl:text>
    <xsl:value-of select="name"/>
    <xsl:text>&#10;&#10;Invoice correction: overpayment</xsl:text>
    <xsl:text>&#10;&#10;Dear </xsl:text>
    <xsl:value-of select="name"/>
    <xsl:text>,&#10;&#10;A line of your service invoice has been corrected, and the payment already made for it was more than is now due.</xsl:text>
    <xsl:text>&#10;</xsl:text>
    <xsl:if test="string(SIReferenceNo)">
      <xsl:text>&#10;Invoice: </xsl:text>
      <xsl:value-of select="SIReferenceNo"/>
    </xsl:if>
    <xsl:if test="string(SILIReferenceNo)">
      <xsl:text>&#10;Invoice line: </xsl:text>
      <xsl:value-of select="SILIReferenceNo"/>
    </xsl:if>
    <xsl:if test="string(serviceOfferingName)">
      <xsl:text>&#10;Service: </xsl:text>
      <xsl:value-of select="serviceOfferingName"/>
    </xsl:if>
    <xsl:if test="string(receiptDate)">
      <xsl:text>&#10;Invoice received: </xsl:text>
      <xsl:value-of select="receiptDate"/>
    </xsl:if>
    <xsl:text>&#10;Amount: </xsl:text>
    <xsl:value-of select="amount"/>
    <xsl:if test="string(reason)">
      <xsl:text>&#10;Reason: </xsl:text>
      <xsl:value-of select="reason"/>
    </xsl:if>
    <xsl:text>&#10;&#10;The amount overpaid will be recovered from your future payments, or we will contact you about repaying it.</xsl:text>
    <xsl:text>&#10;&#10;Yours sincerely,&#10;&#10;</xsl:text>
    <xsl:value-of select="organisationName"/>
    <xsl:text>&#10;</xsl:text>
  </xsl:template>
</xsl:stylesheet>
