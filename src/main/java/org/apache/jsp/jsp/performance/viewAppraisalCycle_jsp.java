/*
 * Renders the appraisal-cycle page. The page has a heading with a New link, a filter form (a text
 * field, two date pickers and a search button), a URL stored in a page variable, and a JSON-backed
 * grid with six columns. _jspService writes the static markup and calls one private helper per
 * custom tag, in page order. Each helper takes a handler from its pool field, sets the page
 * context, parent and attributes, runs the tag's start, body and end steps, and returns the
 * handler to the pool. A true result from any helper means the tag asked to skip the rest of the
 * page, and every caller returns at once so no further output is written.
 */
package org.apache.jsp.jsp.performance;

import javax.servlet.ServletException;

/**
 * The servlet container calls _jspInit once before any request, _jspService once per request, and
 * _jspDestroy when the page is unloaded. The pool and factory fields below are therefore valid
 * only between the first and last of those calls.
 */
public final class viewAppraisalCycle_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared by every request to obtain and release the per-request PageContext, and by _jspInit to
   * reach the application's expression factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Read only by getDependants; no code in this class assigns it, so it keeps the default value of
   * a static field.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Each pool holds reusable handlers for one tag with one exact attribute set, which lets a
   * handler serve many requests. A helper gets a handler from its pool and must hand it back with
   * reuse before returning.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fws_005fform_0026_005ftheme_005fid_005faction;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fws_005ftextfield_0026_005ftabindex_005fsize_005fname_005fid_005fnobody;
  /**
   * Both date pickers use this one pool because they set the same six attributes. Each helper
   * overwrites all six, so a handler reused from the other picker carries no stale settings.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fwj_005fdatepicker_0026_005ftabindex_005fname_005fid_005fdisplayFormat_005fcssStyle_005fbuttonImageOnly_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fwj_005fa_0026_005fonclick_005findicator_005fid_005fcssStyle_005fbuttonIcon_005fbutton;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fws_005furl_0026_005fvar_005faction_005fnobody;
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fwjg_005fgrid_0026_005fviewrecords_005frownumbers_005frowNum_005frowList_005fresizableContainment_005fresizableAnimate_005fresizable_005fpager_005fid_005fhref_005fheight_005fgridModel_005fdataType_005fautowidth;
  /**
   * All six grid columns share this pool. Each column helper returns its handler before the next
   * helper runs, so the same instance may serve every column in turn.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody;

  /**
   * Filled in _jspInit from the application context of this servlet's ServletContext.
   */
  private javax.el.ExpressionFactory _el_expressionfactory;
  /**
   * Filled in _jspInit from the servlet config.
   */
  private org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the dependants map so the container can compare the page against the files listed in
   * it.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates every tag pool from the servlet config. If a request ran before this, each helper's
   * pool.get call would throw a NullPointerException.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fws_005fform_0026_005ftheme_005fid_005faction = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fws_005ftextfield_0026_005ftabindex_005fsize_005fname_005fid_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fwj_005fdatepicker_0026_005ftabindex_005fname_005fid_005fdisplayFormat_005fcssStyle_005fbuttonImageOnly_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fwj_005fa_0026_005fonclick_005findicator_005fid_005fcssStyle_005fbuttonIcon_005fbutton = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fws_005furl_0026_005fvar_005faction_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fwjg_005fgrid_0026_005fviewrecords_005frownumbers_005frowNum_005frowList_005fresizableContainment_005fresizableAnimate_005fresizable_005fpager_005fid_005fhref_005fheight_005fgridModel_005fdataType_005fautowidth = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    // Reaches the expression factory through the application context that the factory keeps for
    // this servlet's ServletContext.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  /**
   * Releases each pool and the handlers it still holds. After this no helper may run, because the
   * pools no longer keep usable handlers.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fws_005fform_0026_005ftheme_005fid_005faction.release();
    _005fjspx_005ftagPool_005fws_005ftextfield_0026_005ftabindex_005fsize_005fname_005fid_005fnobody.release();
    _005fjspx_005ftagPool_005fwj_005fdatepicker_0026_005ftabindex_005fname_005fid_005fdisplayFormat_005fcssStyle_005fbuttonImageOnly_005fnobody.release();
    _005fjspx_005ftagPool_005fwj_005fa_0026_005fonclick_005findicator_005fid_005fcssStyle_005fbuttonIcon_005fbutton.release();
    _005fjspx_005ftagPool_005fws_005furl_0026_005fvar_005faction_005fnobody.release();
    _005fjspx_005ftagPool_005fwjg_005fgrid_0026_005fviewrecords_005frownumbers_005frowNum_005frowList_005fresizableContainment_005fresizableAnimate_005fresizable_005fpager_005fid_005fhref_005fheight_005fgridModel_005fdataType_005fautowidth.release();
    _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.release();
  }

  /**
   * Builds the response in one pass. It writes the heading and New link, then the filter form,
   * then the URL variable, then the grid. Stopping at any helper that returns true leaves the
   * remaining markup unwritten.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // The content type is set before the page context opens the response writer, so the writer
      // is created for text/html.
      response.setContentType("text/html");
      // The arguments mean: no error page URL, a session is required, an 8192-byte output buffer,
      // and automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // All static markup goes through this writer, which buffers up to the 8192 bytes requested
      // above.
      out = pageContext.getOut();
      // Kept apart from out so the catch block can reach the page-level writer even when the
      // failure happened partway through writing.
      _jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("<h3 class=\"h3\">Appraisal Cycle</h3>\n");
      out.write("<div class=\"anchor-button-div\">\n");
      // The New link sets window.location to ./createAppraisalPerformance, resolved against the
      // current page's URL, and has tab index 7.
      out.write("    <a href=\"#\" onclick=\"javascript:window.location = './createAppraisalPerformance';\" tabindex=\"7\">New</a>\n");
      out.write("</div>\n");
      out.write("<div class=\"border-line-10\"></div>\n");
      out.write("<div class=\"filter-area\">\n");
      out.write("    ");
      // The filter form and its nested inputs are written inside the filter-area div. A true
      // result stops the page here, and the finally block still releases the page context.
      if (_jspx_meth_ws_005fform_005f0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("</div> \n");
      out.write("\n");
      // Must run before the grid helper: it stores the URL in the page variable remoteurl, which
      // the grid's href expression reads.
      if (_jspx_meth_ws_005furl_005f0(_jspx_page_context))
        return;
      out.write('\n');
      // Writes the grid last, after the variable it depends on exists.
      if (_jspx_meth_wjg_005fgrid_005f0(_jspx_page_context))
        return;
      out.write('\n');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // A SkipPageException ends the request quietly with whatever output was already written. Any
      // other throwable goes through the cleanup and reporting below.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered and there is nothing to discard.
        // Otherwise the half-written page is cleared so only the error output reaches the client.
        if (out != null && out.getBufferSize() != 0)
          try {
            // An IOException from clearing is ignored so the original throwable is still reported.
            out.clearBuffer();
          } catch (java.io.IOException e) {}
        // If getPageContext itself failed, there is no page context to handle the error, so the
        // throwable is wrapped in a ServletException and rethrown.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a helper signals skip-page and the
      // exception path, so the page context is always handed back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the filter form with id searchAgencyForm, action listAgencyRecruitment and the simple
   * theme. The form is top-level, so its parent is null. It returns true only if the form or a
   * nested tag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_ws_005fform_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  ws:form
    org.apache.struts2.views.jsp.ui.FormTag _jspx_th_ws_005fform_005f0 = (org.apache.struts2.views.jsp.ui.FormTag) _005fjspx_005ftagPool_005fws_005fform_0026_005ftheme_005fid_005faction.get(org.apache.struts2.views.jsp.ui.FormTag.class);
    _jspx_th_ws_005fform_005f0.setPageContext(_jspx_page_context);
    _jspx_th_ws_005fform_005f0.setParent(null);
    _jspx_th_ws_005fform_005f0.setAction("listAgencyRecruitment");
    _jspx_th_ws_005fform_005f0.setTheme("simple");
    _jspx_th_ws_005fform_005f0.setId("searchAgencyForm");
    // doStartTag picks the body mode. SKIP_BODY omits the body. EVAL_BODY_INCLUDE writes the body
    // straight to the current writer. Any other value buffers the body for the tag.
    int _jspx_eval_ws_005fform_005f0 = _jspx_th_ws_005fform_005f0.doStartTag();
    if (_jspx_eval_ws_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_ws_005fform_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // In buffered mode, a BodyContent is pushed so the body's output is captured.
        // setBodyContent must be called before doInitBody, as the BodyTag contract requires.
        out = _jspx_page_context.pushBody();
        _jspx_th_ws_005fform_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_ws_005fform_005f0.doInitBody();
      }
      // The body is written once, then repeated for as long as doAfterBody returns
      // EVAL_BODY_AGAIN. With any other value the loop ends after that pass.
      do {
        out.write("\n");
        out.write("        <div class=\"filter-container\">\n");
        out.write("            <div class=\"filter-title-area\">\n");
        out.write("                <h4 class=\"h4\">Cycle Name</h4>\n");
        out.write("            </div>\n");
        out.write("            <div class=\"filter-input-area\">\n");
        out.write("                ");
        // Each nested helper gets this form handler as its parent tag. A true result is passed
        // straight up without running doEndTag or returning the form handler to its pool.
        if (_jspx_meth_ws_005ftextfield_005f0(_jspx_th_ws_005fform_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </div>\n");
        out.write("        </div>\n");
        out.write("        <div class=\"filter-container\">\n");
        out.write("            <div class=\"filter-title-area\">\n");
        out.write("                <h4 class=\"h4\">Start Date</h4>\n");
        out.write("            </div>\n");
        out.write("            <div class=\"filter-input-area\">\n");
        out.write("                ");
        // Start-date picker, placed under the Start Date heading.
        if (_jspx_meth_wj_005fdatepicker_005f0(_jspx_th_ws_005fform_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </div>\n");
        out.write("        </div>\n");
        out.write("        <div class=\"filter-container\">\n");
        out.write("            <div class=\"filter-title-area\">\n");
        out.write("                <h4 class=\"h4\">End Date</h4>\n");
        out.write("            </div>\n");
        out.write("            <div class=\"filter-input-area\">\n");
        out.write("                ");
        // End-date picker, placed under the End Date heading.
        if (_jspx_meth_wj_005fdatepicker_005f1(_jspx_th_ws_005fform_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </div>\n");
        out.write("        </div>\n");
        out.write("        <div class=\"filter-container\">\n");
        out.write("            <div class=\"filter-button-search\">\n");
        out.write("                ");
        // Search button in its own filter container, after the three inputs.
        if (_jspx_meth_wj_005fa_005f0(_jspx_th_ws_005fform_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("            </div>\n");
        out.write("        </div>\n");
        out.write("    ");
        int evalDoAfterBody = _jspx_th_ws_005fform_005f0.doAfterBody();
        if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
          continue;
        }
        break;
      } while (true);
      // Pops only when a body was pushed above, which restores the enclosing writer. An unmatched
      // pop would unwind a writer that belongs to the caller.
      if (_jspx_eval_ws_005fform_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // When doEndTag returns SKIP_PAGE, the handler is still returned to the pool before true is
    // passed up, so both exits return the handler.
    if (_jspx_th_ws_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fws_005fform_0026_005ftheme_005fid_005faction.reuse(_jspx_th_ws_005fform_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fws_005fform_0026_005ftheme_005fid_005faction.reuse(_jspx_th_ws_005fform_005f0);
    return false;
  }

  /**
   * Writes the cycle-name text field inside the form, with tab index 2 and a display size of 15.
   * The tag has no body, so the doStartTag result is not examined.
   */
  private boolean _jspx_meth_ws_005ftextfield_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_ws_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  ws:textfield
    org.apache.struts2.views.jsp.ui.TextFieldTag _jspx_th_ws_005ftextfield_005f0 = (org.apache.struts2.views.jsp.ui.TextFieldTag) _005fjspx_005ftagPool_005fws_005ftextfield_0026_005ftabindex_005fsize_005fname_005fid_005fnobody.get(org.apache.struts2.views.jsp.ui.TextFieldTag.class);
    _jspx_th_ws_005ftextfield_005f0.setPageContext(_jspx_page_context);
    // Setting the form as parent lets the field find its enclosing form tag.
    _jspx_th_ws_005ftextfield_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ws_005fform_005f0);
    _jspx_th_ws_005ftextfield_005f0.setName("");
    _jspx_th_ws_005ftextfield_005f0.setId("");
    _jspx_th_ws_005ftextfield_005f0.setTabindex("2");
    _jspx_th_ws_005ftextfield_005f0.setSize("15");
    _jspx_th_ws_005ftextfield_005f0.doStartTag();
    if (_jspx_th_ws_005ftextfield_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fws_005ftextfield_0026_005ftabindex_005fsize_005fname_005fid_005fnobody.reuse(_jspx_th_ws_005ftextfield_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fws_005ftextfield_0026_005ftabindex_005fsize_005fname_005fid_005fnobody.reuse(_jspx_th_ws_005ftextfield_005f0);
    return false;
  }

  /**
   * Writes the start-date picker with id startDate. It shows only the button image, is 150px wide
   * and has tab index 3. The display format yy-mm-dd uses the jQuery UI convention, in which yy is
   * a four-digit year.
   */
  private boolean _jspx_meth_wj_005fdatepicker_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_ws_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  wj:datepicker
    com.jgeppert.struts2.jquery.views.jsp.ui.DatePickerTag _jspx_th_wj_005fdatepicker_005f0 = (com.jgeppert.struts2.jquery.views.jsp.ui.DatePickerTag) _005fjspx_005ftagPool_005fwj_005fdatepicker_0026_005ftabindex_005fname_005fid_005fdisplayFormat_005fcssStyle_005fbuttonImageOnly_005fnobody.get(com.jgeppert.struts2.jquery.views.jsp.ui.DatePickerTag.class);
    _jspx_th_wj_005fdatepicker_005f0.setPageContext(_jspx_page_context);
    // Setting the form as parent attaches the picker to the enclosing form.
    _jspx_th_wj_005fdatepicker_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ws_005fform_005f0);
    _jspx_th_wj_005fdatepicker_005f0.setName("");
    _jspx_th_wj_005fdatepicker_005f0.setId("startDate");
    _jspx_th_wj_005fdatepicker_005f0.setButtonImageOnly("true");
    _jspx_th_wj_005fdatepicker_005f0.setDisplayFormat("yy-mm-dd");
    _jspx_th_wj_005fdatepicker_005f0.setCssStyle("width: 150px");
    _jspx_th_wj_005fdatepicker_005f0.setTabindex("3");
    _jspx_th_wj_005fdatepicker_005f0.doStartTag();
    if (_jspx_th_wj_005fdatepicker_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwj_005fdatepicker_0026_005ftabindex_005fname_005fid_005fdisplayFormat_005fcssStyle_005fbuttonImageOnly_005fnobody.reuse(_jspx_th_wj_005fdatepicker_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fwj_005fdatepicker_0026_005ftabindex_005fname_005fid_005fdisplayFormat_005fcssStyle_005fbuttonImageOnly_005fnobody.reuse(_jspx_th_wj_005fdatepicker_005f0);
    return false;
  }

  /**
   * Same as the start-date picker, except for id endDate and tab index 4. Both pickers share a
   * pool, and the start picker's handler is returned before this one is fetched.
   */
  private boolean _jspx_meth_wj_005fdatepicker_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_ws_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  wj:datepicker
    com.jgeppert.struts2.jquery.views.jsp.ui.DatePickerTag _jspx_th_wj_005fdatepicker_005f1 = (com.jgeppert.struts2.jquery.views.jsp.ui.DatePickerTag) _005fjspx_005ftagPool_005fwj_005fdatepicker_0026_005ftabindex_005fname_005fid_005fdisplayFormat_005fcssStyle_005fbuttonImageOnly_005fnobody.get(com.jgeppert.struts2.jquery.views.jsp.ui.DatePickerTag.class);
    _jspx_th_wj_005fdatepicker_005f1.setPageContext(_jspx_page_context);
    _jspx_th_wj_005fdatepicker_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ws_005fform_005f0);
    _jspx_th_wj_005fdatepicker_005f1.setName("");
    _jspx_th_wj_005fdatepicker_005f1.setId("endDate");
    _jspx_th_wj_005fdatepicker_005f1.setButtonImageOnly("true");
    _jspx_th_wj_005fdatepicker_005f1.setDisplayFormat("yy-mm-dd");
    _jspx_th_wj_005fdatepicker_005f1.setCssStyle("width: 150px");
    // Tab index 4 continues the order after the start picker (3) and the text field (2).
    _jspx_th_wj_005fdatepicker_005f1.setTabindex("4");
    _jspx_th_wj_005fdatepicker_005f1.doStartTag();
    if (_jspx_th_wj_005fdatepicker_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwj_005fdatepicker_0026_005ftabindex_005fname_005fid_005fdisplayFormat_005fcssStyle_005fbuttonImageOnly_005fnobody.reuse(_jspx_th_wj_005fdatepicker_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fwj_005fdatepicker_0026_005ftabindex_005fname_005fid_005fdisplayFormat_005fcssStyle_005fbuttonImageOnly_005fnobody.reuse(_jspx_th_wj_005fdatepicker_005f1);
    return false;
  }

  /**
   * Writes the search anchor as a button with the ui-icon-search icon, floated right, showing
   * loadingmask_div as its busy indicator. Its body is the label Search. Its start, body and end
   * handling follows the same pattern as the form helper.
   */
  private boolean _jspx_meth_wj_005fa_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_ws_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  wj:a
    com.jgeppert.struts2.jquery.views.jsp.ui.AnchorTag _jspx_th_wj_005fa_005f0 = (com.jgeppert.struts2.jquery.views.jsp.ui.AnchorTag) _005fjspx_005ftagPool_005fwj_005fa_0026_005fonclick_005findicator_005fid_005fcssStyle_005fbuttonIcon_005fbutton.get(com.jgeppert.struts2.jquery.views.jsp.ui.AnchorTag.class);
    _jspx_th_wj_005fa_005f0.setPageContext(_jspx_page_context);
    _jspx_th_wj_005fa_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ws_005fform_005f0);
    _jspx_th_wj_005fa_005f0.setId("search_btn");
    _jspx_th_wj_005fa_005f0.setButton("true");
    _jspx_th_wj_005fa_005f0.setButtonIcon("ui-icon-search");
    _jspx_th_wj_005fa_005f0.setCssStyle("float: right;");
    // On click, the script publishes the refresh_list topic and then sets the text of every
    // .ui-jqgrid-title element to the text of the option currently selected in #filter_select.
    _jspx_th_wj_005fa_005f0.setOnclick("$.publish('refresh_list');\n                    $('.ui-jqgrid-title').text($('#filter_select option:selected').text());");
    _jspx_th_wj_005fa_005f0.setIndicator("loadingmask_div");
    int _jspx_eval_wj_005fa_005f0 = _jspx_th_wj_005fa_005f0.doStartTag();
    if (_jspx_eval_wj_005fa_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_wj_005fa_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // In buffered mode, the label Search is captured in a pushed BodyContent and handed to the
        // anchor tag, rather than written directly.
        out = _jspx_page_context.pushBody();
        _jspx_th_wj_005fa_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_wj_005fa_005f0.doInitBody();
      }
      do {
        // The trailing spaces and the newline are part of the label text passed to the tag.
        out.write("Search     \n");
        out.write("                ");
        int evalDoAfterBody = _jspx_th_wj_005fa_005f0.doAfterBody();
        if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
          continue;
        }
        break;
      } while (true);
      if (_jspx_eval_wj_005fa_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // Both exits return the anchor handler to its pool. SKIP_PAGE additionally makes the form
    // helper return true.
    if (_jspx_th_wj_005fa_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwj_005fa_0026_005fonclick_005findicator_005fid_005fcssStyle_005fbuttonIcon_005fbutton.reuse(_jspx_th_wj_005fa_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fwj_005fa_0026_005fonclick_005findicator_005fid_005fcssStyle_005fbuttonIcon_005fbutton.reuse(_jspx_th_wj_005fa_005f0);
    return false;
  }

  /**
   * Stores a URL in the page variable remoteurl through the var attribute, and writes nothing
   * itself. It has no parent, because it sits outside the form.
   */
  private boolean _jspx_meth_ws_005furl_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  ws:url
    org.apache.struts2.views.jsp.URLTag _jspx_th_ws_005furl_005f0 = (org.apache.struts2.views.jsp.URLTag) _005fjspx_005ftagPool_005fws_005furl_0026_005fvar_005faction_005fnobody.get(org.apache.struts2.views.jsp.URLTag.class);
    _jspx_th_ws_005furl_005f0.setPageContext(_jspx_page_context);
    _jspx_th_ws_005furl_005f0.setParent(null);
    // The name remoteurl must match the %{remoteurl} expression in the grid's href.
    _jspx_th_ws_005furl_005f0.setVar("remoteurl");
    _jspx_th_ws_005furl_005f0.setAction("");
    _jspx_th_ws_005furl_005f0.doStartTag();
    if (_jspx_th_ws_005furl_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fws_005furl_0026_005fvar_005faction_005fnobody.reuse(_jspx_th_ws_005furl_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fws_005furl_0026_005fvar_005faction_005fnobody.reuse(_jspx_th_ws_005furl_005f0);
    return false;
  }

  /**
   * Writes the grid crmGrid with JSON data from the remoteurl URL, a pager and row numbers. It is
   * sized to its container width and 350px high, and can be resized within its parent without
   * animation. It returns true only if the grid or one of its columns asks to skip the page.
   */
  private boolean _jspx_meth_wjg_005fgrid_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  wjg:grid
    com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridTag _jspx_th_wjg_005fgrid_005f0 = (com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridTag) _005fjspx_005ftagPool_005fwjg_005fgrid_0026_005fviewrecords_005frownumbers_005frowNum_005frowList_005fresizableContainment_005fresizableAnimate_005fresizable_005fpager_005fid_005fhref_005fheight_005fgridModel_005fdataType_005fautowidth.get(com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridTag.class);
    _jspx_th_wjg_005fgrid_005f0.setPageContext(_jspx_page_context);
    _jspx_th_wjg_005fgrid_005f0.setParent(null);
    _jspx_th_wjg_005fgrid_005f0.setResizableContainment("parent");
    _jspx_th_wjg_005fgrid_005f0.setResizableAnimate("false");
    _jspx_th_wjg_005fgrid_005f0.setId("crmGrid");
    _jspx_th_wjg_005fgrid_005f0.setDataType("json");
    // %{remoteurl} is a Struts expression. It resolves only because the URL helper already set
    // that variable earlier in _jspService.
    _jspx_th_wjg_005fgrid_005f0.setHref("%{remoteurl}");
    _jspx_th_wjg_005fgrid_005f0.setPager("true");
    _jspx_th_wjg_005fgrid_005f0.setGridModel("");
    // The pager offers page sizes of 10, 15, 20 and 30 rows.
    _jspx_th_wjg_005fgrid_005f0.setRowList("10,15,20,30");
    // The first load shows 15 rows per page, which is one of the rowList choices, so the pager's
    // size selector starts on a listed value.
    _jspx_th_wjg_005fgrid_005f0.setRowNum("15");
    _jspx_th_wjg_005fgrid_005f0.setRownumbers("true");
    _jspx_th_wjg_005fgrid_005f0.setAutowidth("true");
    _jspx_th_wjg_005fgrid_005f0.setResizable("true");
    // With viewrecords true, the pager shows the record count. With rownumbers true, a row-number
    // column is added alongside the six defined columns.
    _jspx_th_wjg_005fgrid_005f0.setViewrecords("true");
    _jspx_th_wjg_005fgrid_005f0.setHeight("350");
    int _jspx_eval_wjg_005fgrid_005f0 = _jspx_th_wjg_005fgrid_005f0.doStartTag();
    if (_jspx_eval_wjg_005fgrid_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_wjg_005fgrid_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_wjg_005fgrid_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_wjg_005fgrid_005f0.doInitBody();
      }
      do {
        out.write("\n");
        out.write("    ");
        // The columns are defined in display order. Each helper receives the grid handler as its
        // parent, so the column is added to this grid. Reordering these calls reorders the grid
        // columns.
        if (_jspx_meth_wjg_005fgridColumn_005f0(_jspx_th_wjg_005fgrid_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_005fgridColumn_005f1(_jspx_th_wjg_005fgrid_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_005fgridColumn_005f2(_jspx_th_wjg_005fgrid_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_005fgridColumn_005f3(_jspx_th_wjg_005fgrid_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_005fgridColumn_005f4(_jspx_th_wjg_005fgrid_005f0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("    ");
        if (_jspx_meth_wjg_005fgridColumn_005f5(_jspx_th_wjg_005fgrid_005f0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_wjg_005fgrid_005f0.doAfterBody();
        if (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
          continue;
        }
        break;
      } while (true);
      // Pops the BodyContent only when one was pushed for the grid body, which restores the page
      // writer for later output.
      if (_jspx_eval_wjg_005fgrid_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_wjg_005fgrid_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwjg_005fgrid_0026_005fviewrecords_005frownumbers_005frowNum_005frowList_005fresizableContainment_005fresizableAnimate_005fresizable_005fpager_005fid_005fhref_005fheight_005fgridModel_005fdataType_005fautowidth.reuse(_jspx_th_wjg_005fgrid_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fwjg_005fgrid_0026_005fviewrecords_005frownumbers_005frowNum_005frowList_005fresizableContainment_005fresizableAnimate_005fresizable_005fpager_005fid_005fhref_005fheight_005fgridModel_005fdataType_005fautowidth.reuse(_jspx_th_wjg_005fgrid_005f0);
    return false;
  }

  /**
   * Defines the first column, titled Cycle Name. It has no body, so only the start and end tags
   * run.
   */
  private boolean _jspx_meth_wjg_005fgridColumn_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_wjg_005fgrid_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  wjg:gridColumn
    com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag _jspx_th_wjg_005fgridColumn_005f0 = (com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag) _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.get(com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag.class);
    _jspx_th_wjg_005fgridColumn_005f0.setPageContext(_jspx_page_context);
    // The parent link is what ties this column to the crmGrid tag.
    _jspx_th_wjg_005fgridColumn_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wjg_005fgrid_005f0);
    _jspx_th_wjg_005fgridColumn_005f0.setName("");
    _jspx_th_wjg_005fgridColumn_005f0.setIndex("");
    _jspx_th_wjg_005fgridColumn_005f0.setTitle("Cycle Name");
    // The doStartTag result is ignored because the column tag has no body to evaluate.
    _jspx_th_wjg_005fgridColumn_005f0.doStartTag();
    if (_jspx_th_wjg_005fgridColumn_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f0);
    return false;
  }

  /**
   * Defines the second column, titled Start Date, matching the start-date filter.
   */
  private boolean _jspx_meth_wjg_005fgridColumn_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_wjg_005fgrid_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  wjg:gridColumn
    com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag _jspx_th_wjg_005fgridColumn_005f1 = (com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag) _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.get(com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag.class);
    _jspx_th_wjg_005fgridColumn_005f1.setPageContext(_jspx_page_context);
    _jspx_th_wjg_005fgridColumn_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wjg_005fgrid_005f0);
    _jspx_th_wjg_005fgridColumn_005f1.setName("");
    _jspx_th_wjg_005fgridColumn_005f1.setIndex("");
    _jspx_th_wjg_005fgridColumn_005f1.setTitle("Start Date");
    _jspx_th_wjg_005fgridColumn_005f1.doStartTag();
    if (_jspx_th_wjg_005fgridColumn_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f1);
    return false;
  }

  /**
   * Defines the third column, titled End Date.
   */
  private boolean _jspx_meth_wjg_005fgridColumn_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_wjg_005fgrid_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  wjg:gridColumn
    com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag _jspx_th_wjg_005fgridColumn_005f2 = (com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag) _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.get(com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag.class);
    _jspx_th_wjg_005fgridColumn_005f2.setPageContext(_jspx_page_context);
    _jspx_th_wjg_005fgridColumn_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wjg_005fgrid_005f0);
    _jspx_th_wjg_005fgridColumn_005f2.setName("");
    _jspx_th_wjg_005fgridColumn_005f2.setIndex("");
    _jspx_th_wjg_005fgridColumn_005f2.setTitle("End Date");
    _jspx_th_wjg_005fgridColumn_005f2.doStartTag();
    if (_jspx_th_wjg_005fgridColumn_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f2);
    return false;
  }

  /**
   * Defines the fourth column, titled Submission Start Date.
   */
  private boolean _jspx_meth_wjg_005fgridColumn_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_wjg_005fgrid_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  wjg:gridColumn
    com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag _jspx_th_wjg_005fgridColumn_005f3 = (com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag) _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.get(com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag.class);
    _jspx_th_wjg_005fgridColumn_005f3.setPageContext(_jspx_page_context);
    _jspx_th_wjg_005fgridColumn_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wjg_005fgrid_005f0);
    _jspx_th_wjg_005fgridColumn_005f3.setName("");
    _jspx_th_wjg_005fgridColumn_005f3.setIndex("");
    _jspx_th_wjg_005fgridColumn_005f3.setTitle("Submission Start Date");
    _jspx_th_wjg_005fgridColumn_005f3.doStartTag();
    if (_jspx_th_wjg_005fgridColumn_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f3);
    return false;
  }

  /**
   * Defines the fifth column, titled Submission End Date.
   */
  private boolean _jspx_meth_wjg_005fgridColumn_005f4(javax.servlet.jsp.tagext.JspTag _jspx_th_wjg_005fgrid_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  wjg:gridColumn
    com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag _jspx_th_wjg_005fgridColumn_005f4 = (com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag) _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.get(com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag.class);
    _jspx_th_wjg_005fgridColumn_005f4.setPageContext(_jspx_page_context);
    _jspx_th_wjg_005fgridColumn_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wjg_005fgrid_005f0);
    _jspx_th_wjg_005fgridColumn_005f4.setName("");
    _jspx_th_wjg_005fgridColumn_005f4.setIndex("");
    _jspx_th_wjg_005fgridColumn_005f4.setTitle("Submission End Date");
    _jspx_th_wjg_005fgridColumn_005f4.doStartTag();
    if (_jspx_th_wjg_005fgridColumn_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f4);
    return false;
  }

  /**
   * Defines the sixth and last column, titled Appraisal Cycle Status. After it returns, the grid
   * helper finishes the body loop and calls the grid's doEndTag.
   */
  private boolean _jspx_meth_wjg_005fgridColumn_005f5(javax.servlet.jsp.tagext.JspTag _jspx_th_wjg_005fgrid_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    _jspx_page_context.getOut();
    //  wjg:gridColumn
    com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag _jspx_th_wjg_005fgridColumn_005f5 = (com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag) _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.get(com.jgeppert.struts2.jquery.grid.views.jsp.ui.GridColumnTag.class);
    _jspx_th_wjg_005fgridColumn_005f5.setPageContext(_jspx_page_context);
    _jspx_th_wjg_005fgridColumn_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_wjg_005fgrid_005f0);
    _jspx_th_wjg_005fgridColumn_005f5.setName("");
    _jspx_th_wjg_005fgridColumn_005f5.setIndex("");
    _jspx_th_wjg_005fgridColumn_005f5.setTitle("Appraisal Cycle Status");
    _jspx_th_wjg_005fgridColumn_005f5.doStartTag();
    // As with every column, the handler goes back to the shared column pool on both exits, so the
    // next request can take it again.
    if (_jspx_th_wjg_005fgridColumn_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fwjg_005fgridColumn_0026_005ftitle_005fname_005findex_005fnobody.reuse(_jspx_th_wjg_005fgridColumn_005f5);
    return false;
  }
}
