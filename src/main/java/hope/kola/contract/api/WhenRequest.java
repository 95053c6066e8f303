/*
 * Collects the request half of a contract through Groovy closure blocks. Each block method creates
 * a fresh holder, makes it the closure's delegate and runs the closure so the script fills that
 * holder in. The same holders can also be read and replaced through plain getters and setters, and
 * json(String) stores a string. No block depends on another, so blocks may come in any order.
 */
package hope.kola.contract.api;

import groovy.lang.Closure;
import groovy.lang.DelegatesTo;

public class WhenRequest {

  /**
   * Public and also reached through getJson and json(String); a later json(...) call overwrites an
   * earlier value.
   */
  public String json;

  /**
   * Filled by the body(...) block or setBody, and read straight from the field.
   */
  public Body body;

  private Pageable pageable;

  private Headers headers;

  private Cookies cookies;

  private QueryParameters queryParameters;

  private PathParameters pathParameters;

  private Multipart multipart;


  /**
   * Calling paths again discards the previous holder and whatever the earlier closure put in it.
   * The resolve strategy stays at Groovy's default, owner first, so a name the closure's owner
   * defines wins over one on the holder.
   */
  public void paths(@DelegatesTo(PathParameters.class) Closure consumer){
    this.pathParameters = new PathParameters();
    consumer.setDelegate(this.pathParameters);
    // The field is assigned before the call, so if the closure throws, the partly filled holder
    // stays in place. A null closure fails here after the field already holds the new empty
    // holder.
    consumer.call();
  }

  /**
   * Exposes the holder as the property paths, matching the block name rather than the field name.
   */
  public PathParameters getPaths() {
    return pathParameters;
  }

  public void setPaths(PathParameters paths) {
    this.pathParameters = paths;
  }

  public void queries(@DelegatesTo(QueryParameters.class) Closure consumer){
    this.queryParameters = new QueryParameters();
    consumer.setDelegate(this.queryParameters);
    consumer.call();
  }

  public QueryParameters getQueries() {
    return queryParameters;
  }

  public void setQueries(QueryParameters queries) {
    this.queryParameters = queries;
  }


  public void cookies(@DelegatesTo(Cookies.class) Closure consumer){
    this.cookies = new Cookies();
    consumer.setDelegate(this.cookies);
    consumer.call();
  }

  public Cookies getCookies() {
    return cookies;
  }

  public void setCookies(Cookies cookies) {
    this.cookies = cookies;
  }

  public void headers(@DelegatesTo(Headers.class) Closure consumer){
    this.headers = new Headers();
    consumer.setDelegate(this.headers);
    consumer.call();
  }

  public Headers getHeaders() {
    return headers;
  }

  public void setHeaders(Headers headers) {
    this.headers = headers;
  }

  public String getJson() {
    return json;
  }

  public void json(String json) {
    this.json = json;
  }

  public void body(@DelegatesTo(Body.class) Closure consumer){
    this.body = new Body();
    consumer.setDelegate(this.body);
    consumer.call();
  }

  public void setBody(Body body) {
    this.body = body;
  }

  public Pageable getPageable() {
    return pageable;
  }

  public void setPageable(Pageable pageable) {
    this.pageable = pageable;
  }


  public void pageable(@DelegatesTo(Pageable.class) Closure consumer){
    this.pageable = new Pageable();
    consumer.setDelegate(this.pageable);
    consumer.call();
  }

  public void multipart(@DelegatesTo(Multipart.class) Closure consumer){
    this.multipart = new Multipart();
    consumer.setDelegate(this.multipart);
    consumer.call();
  }

  public Multipart getMultipart() {
    return multipart;
  }

  public void setMultipart(Multipart multipart) {
    this.multipart = multipart;
  }
}
