/*
 * StubServer: a local stand-in for the app's backend, which can't be had. It is not the real service.
 * It serves the single endpoint the app's Retrofit DataService.sendRequest uses: a POST to "/" with a flat JSON map of
 * strings whose "Action" names one or more comma-joined actions. The reply is the JsonResponse envelope
 * {"ZapperApiResponse": {..., "Error": null, "ResponseData": {"<Action>Response": ...}}}, one member per action.
 * It does the work from the callers' requests: accounts, device and user trade lists, valuation against a small catalogue,
 * stages, payment details, promo codes, collection dates, completed trades, FAQ/legal texts and drop-off stores
 * (data files under stubs/server/resources/stubserver/). State lives in memory for the life of one start().
 * Envelope-level refusals (missing/unknown ApiKey, unknown action, unknown Ref, bad parameter) go in Error with
 * ResponseData null; business refusals go inside ResponseData (Status != "OK" plus the texts the app shows).
 * Rules chosen here:
 * - DeliveryService of a list: the owner's AddressPostcode (SetUserPersonalDetails) starting "YO" -> YODEL,
 *   "CP" -> COLLECT_PLUS, anything else (or an anonymous device list) -> HERMES.
 * - BoxCount = ceil(items / 20).
 * - RegisterUser adopts the device's anonymous list when the new account is created (the app's register-from-trade
 *   path sends no TransferDeviceItems); TransferDeviceItems moves whatever the device list (DeviceRef) holds to the
 *   user (Ref), so after a register it reports ItemsTransferred 0. Old refs stay valid after UpdateUserEmail.
 * - A promo code's bonus is reported by SubmitPromoCode (PromoTotal) and added to the completed trade's Offer;
 *   GetActiveListInfo.TotalOffer is the items' sum only.
 * Run from /work/main:
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar:stubs/server/resources \
 *        stubs/server/java/uk/zenlaro/sellyourbooks/stubserver/StubServer.java [port]
 * (port: argument, else system property stub.port, else 8089; it listens on loopback only).
 */
package uk.zenlaro.sellyourbooks.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Set<String> API_KEYS = Set.of("local-staging-key", "local-production-key");
    private static final List<String> STAGES = List.of("VALUE", "CASH", "PACK", "REVIEW", "COMPLETED");
    private static final List<String> STAGE_NAMES = List.of("Valuation", "Payment", "Packing", "Review", "Completed");
    private static final List<String> METHODS = List.of("BCS", "CHQ", "PPL");
    private static final int ITEMS_PER_BOX = 20, MAX_UNREGISTERED_ITEMS = 50, MAX_STORES = 10, COLLECTION_DAYS = 8;
    private static final double STORE_RADIUS_MILES = 50, EARTH_RADIUS_MILES = 3958.8;
    /** Name and address fields as replies name them; requests say FirstName/LastName (see reqKey). */
    private static final List<String> ADDRESS = List.of("Firstname", "Lastname", "CompanyName", "AddressLine1",
            "AddressLine2", "AddressLine3", "AddressTown", "AddressCounty", "AddressPostcode");
    private static final List<String> BANK = List.of("AccountName", "AccountNumber", "SortCode");
    private static final Set<String> NO_OWNER = Set.of("GetNewDeviceRef", "GetFaqData", "GetLegalDocuments",
            "RegisterUser", "GetRef", "SendPasswordReminder", "SubmitContactForm", "GetDropOffPoints", "GetDropOffPointsByLatLng");
    private static final Set<String> ACTIONS = new TreeSet<>(Arrays.asList("GetActiveListInfo", "GetActiveListItems",
            "AddItemToActiveList", "RemoveItemsFromActiveList", "SetStage", "SetPaymentMethod", "GetPaymentDetails",
            "SubmitPaymentDetailsBacs", "SubmitPaymentDetailsCheque", "SubmitPaymentDetailsPaypal", "SubmitPromoCode",
            "GetAvailableCollectionDates", "SetCollectionDate", "SubmitCollectionAddress", "GetUserInfo",
            "SetUserPersonalDetails", "UpdateUserEmail", "UpdateUserPassword", "TransferDeviceItems", "GetCompletedLists",
            "GetCompletedListItems"));
    static { ACTIONS.addAll(NO_OWNER); }
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    private static final Pattern POSTCODE = Pattern.compile("(GIR ?0AA|[A-Z]{1,2}[0-9][A-Z0-9]? ?[0-9][A-Z]{2})");
    private static final Pattern PHONE = Pattern.compile("0\\d{9,10}");
    private static final String REF_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** A caller that owns lists: a registered user (email set) or an anonymous device (email null). */
    private static final class Owner {
        String email, password, ref;
        final Map<String, String> info = new LinkedHashMap<>(), pay = new LinkedHashMap<>();
        Trade active;
        final List<Trade> done = new ArrayList<>();
        Owner() { ADDRESS.forEach(k -> info.put(k, "")); info.put("Unsubscribe", ""); }
    }

    private static final class Trade {
        String listId, listRef, stage = "VALUE", method = "", promo, date = "", completed = "";
        final List<Map<String, String>> items = new ArrayList<>();
        Map<String, String> collection;
    }

    private static final class ApiError extends RuntimeException {
        ApiError(String message) { super(message); }
    }

    private final HttpServer http;
    private final Map<String, Map<String, String>> catalogue = new HashMap<>(), promos = new HashMap<>();
    private final List<Map<String, String>> stores;
    private final JsonElement faq, legal;
    private final Map<String, Owner> owners = new HashMap<>(), accounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextItemId = 1001, nextListId = 5001, requests;
    private Map<String, String> req;
    private String refusedInRequest;

    private StubServer(int port) throws IOException {
        Type rows = new TypeToken<List<Map<String, String>>>() { }.getType();
        for (Map<String, String> c : GSON.<List<Map<String, String>>>fromJson(read("catalogue.json"), rows)) catalogue.put(c.get("Identifier"), c);
        for (Map<String, String> c : GSON.<List<Map<String, String>>>fromJson(read("promocodes.json"), rows)) promos.put(c.get("PromoCode"), c);
        stores = GSON.fromJson(read("stores.json"), rows);
        faq = JsonParser.parseString(read("faq.json"));
        legal = JsonParser.parseString(read("legal.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        System.out.println("StubServer listening on http://localhost:" + start(port).port() + "/");
    }

    private static String read(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/resources/stubserver", name));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
            return sb.toString();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            int code = !"/".equals(ex.getRequestURI().getPath()) ? 404 : !"POST".equals(ex.getRequestMethod()) ? 405 : 200;
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = (code == 200 ? GSON.toJson(answer(body)) : "").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    /** Builds the whole envelope for one request body; one call at a time, so the state needs no other locking. */
    private synchronized Map<String, Object> answer(String body) {
        long start = System.nanoTime();
        Map<String, Object> z = m("APIVersion", "1.0", "RequestId", String.valueOf(++requests),
                "RequestDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "Error", null, "ResponseData", null);
        try {
            req = parse(body);
            refusedInRequest = null;
            if (!API_KEYS.contains(p("ApiKey"))) throw new ApiError(req.containsKey("ApiKey")
                    ? "Invalid value for parameter: ApiKey" : "Missing parameter: ApiKey");
            List<String> actions = Arrays.stream(p("Action").split(",")).map(String::trim)
                    .filter(a -> !a.isEmpty()).collect(Collectors.toList());
            if (actions.isEmpty()) throw new ApiError("Missing parameter: Action");
            for (String a : actions) if (!ACTIONS.contains(a)) throw new ApiError("Unknown action: " + a);
            Owner o = NO_OWNER.containsAll(actions) ? null : owner();
            Map<String, Object> data = new LinkedHashMap<>();
            for (String a : actions) data.put(a + "Response", act(a, o));
            z.put("ResponseData", data);
        } catch (RuntimeException e) {
            if (!(e instanceof ApiError)) e.printStackTrace();
            z.put("Error", m("ErrorNo", e instanceof ApiError ? "1" : "2", "ErrorDescription", e instanceof ApiError ? e.getMessage() : "Internal error: " + e));
            z.put("ResponseData", null);
        }
        z.put("ResponseTime", String.format(Locale.ROOT, "%.3f", (System.nanoTime() - start) / 1e9));
        return m("ZapperApiResponse", z);
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> p = new HashMap<>();
        try {
            JsonElement e = JsonParser.parseString(body);
            if (!e.isJsonObject()) throw new ApiError("Invalid request body: a JSON object is expected");
            e.getAsJsonObject().entrySet().forEach(en -> {
                if (!en.getValue().isJsonNull())
                    p.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
            });
        } catch (RuntimeException ex) {
            throw ex instanceof ApiError ? (ApiError) ex : new ApiError("Invalid request body: " + ex.getMessage());
        }
        return p;
    }

    /** The caller: Ref if sent (a user's ref, or the device ref itself for the anonymous list), else DeviceRef. */
    private Owner owner() {
        String device = p("DeviceRef"), ref = p("Ref").isEmpty() ? device : p("Ref");
        if (ref.isEmpty()) throw new ApiError("Missing parameter: Ref");
        Owner o = owners.get(ref);
        if (o == null && ref.equals(device)) owners.put(ref, o = new Owner());
        if (o == null) throw new ApiError("Invalid value for parameter: Ref");
        return o;
    }

    private Object act(String action, Owner o) {
        Trade t = o == null ? null : active(o);
        switch (action) {
            case "GetNewDeviceRef": {
                String ref = newRef();
                owners.put(ref, new Owner());
                return m("Ref", ref);
            }
            case "RegisterUser": return register();
            case "GetRef": {
                Owner u = accounts.get(p("Email").trim().toLowerCase(Locale.ROOT));
                if (u == null || !u.password.equals(p("Password")))
                    return refuse("INVALID", "Login failed", "The email address or password you entered is incorrect.");
                return m("Status", "OK", "Ref", u.ref, "DisplayHeader", "", "DisplayMessage", "");
            }
            case "SendPasswordReminder": {
                String email = p("Email").trim();
                if (!EMAIL.matcher(email).matches()) return refuse("INVALID", "Password reminder", "Please enter a valid email address.");
                if (!accounts.containsKey(email.toLowerCase(Locale.ROOT)))
                    return refuse("NOT_FOUND", "Password reminder", "We couldn't find an account for " + email + ".");
                return m("Status", "OK", "DisplayHeader", "Password reminder sent",
                        "DisplayMessage", "We've sent a password reminder to " + email + ".");
            }
            case "UpdateUserEmail": return updateEmail(o);
            case "UpdateUserPassword": {
                if (o.email == null) return refuse("NOT_LOGGED_IN", "Change password", "Please log in first.");
                if (!o.password.equals(p("Password"))) return refuse("INVALID", "Change password", "Your current password is incorrect.");
                if (p("NewPassword").isEmpty()) return refuse("INVALID", "Change password", "Please enter a new password.");
                if (!p("NewPassword").equals(p("NewPasswordConfirm")))
                    return refuse("INVALID", "Change password", "The new passwords don't match.");
                o.password = p("NewPassword");
                return m("Status", "OK", "DisplayHeader", "Password changed", "DisplayMessage", "Your password has been updated.");
            }
            case "GetUserInfo": {
                Map<String, Object> r = new LinkedHashMap<>(o.info);
                r.put("Email", o.email == null ? "" : o.email);
                r.put("BulkSeller", "0");
                r.put("LinkedUsers", "");
                return r;
            }
            case "SetUserPersonalDetails": {
                if (o.email == null) return m("Status", "Please log in to save your details.");
                String pc = p("AddressPostcode").trim().toUpperCase(Locale.ROOT);
                if (!pc.isEmpty() && !POSTCODE.matcher(pc).matches()) return m("Status", "Please enter a valid postcode.");
                for (String k : ADDRESS) if (req.containsKey(reqKey(k))) o.info.put(k, p(reqKey(k)).trim());
                if (req.containsKey("AddressPostcode")) o.info.put("AddressPostcode", pc);
                if (flag(p("Unsubscribe")) != null) o.info.put("Unsubscribe", flag(p("Unsubscribe")));
                return m("Status", "OK");
            }
            case "TransferDeviceItems": {
                if (o.email == null) return m("Status", "NOT_LOGGED_IN", "ItemsTransferred", 0, "DisplayMessage", "Please log in first.");
                Owner device = owners.get(p("DeviceRef"));
                int n = 0;
                if (device != null && device.email == null && device.active != null) {
                    n = device.active.items.size();
                    t.items.addAll(device.active.items);
                    device.active.items.clear();
                    if (n > 0) t.stage = "VALUE";
                }
                return m("Status", "OK", "ItemsTransferred", n, "DisplayMessage", n + " item(s) moved to your account.");
            }
            case "AddItemToActiveList": return addItem(o, t);
            case "GetActiveListInfo": return listInfo(o, t);
            case "GetActiveListItems":
                return "IdOffer".equals(p("ListItemFormat"))
                        ? t.items.stream().map(i -> m("ListItemId", i.get("ListItemId"), "Offer", i.get("Offer"))).collect(Collectors.toList())
                        : copies(t.items);
            case "RemoveItemsFromActiveList": {
                Set<String> ids = Arrays.stream(p("ListItemIds").split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
                int before = t.items.size();
                t.items.removeIf(i -> ids.contains(i.get("ListItemId")));
                String status = ids.isEmpty() || t.items.size() < before ? "OK" : "NOT_FOUND";
                return m("Status", status, "STATUS", status, "ListNowEmpty", t.items.isEmpty());
            }
            case "SetStage": return setStage(o, t);
            case "SetPaymentMethod":
                if (!METHODS.contains(p("PaymentMethod")))  // the app toasts SetPaymentMethodResponse.Failure, its only text
                    return m("Status", "INVALID", "Failure", "Please choose bank transfer, cheque or PayPal.");
                t.method = p("PaymentMethod");
                return m("Status", "OK");
            case "GetPaymentDetails": {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("List", METHODS.stream().filter(x -> hasDetails(o, x)).collect(Collectors.toCollection(ArrayList::new)));
                for (String k : BANK) r.put(k, o.pay.getOrDefault(k, ""));
                r.put("Email", o.pay.getOrDefault("Email", ""));
                for (String k : ADDRESS) r.put(k, o.pay.getOrDefault(k, ""));
                return r;
            }
            case "SubmitPaymentDetailsBacs": {
                String name = p("AccountName").trim(), number = p("AccountNumber").replace(" ", ""), sort = p("SortCode").trim();
                String why = name.isEmpty() ? "Please enter the account holder's name."
                        : !sort.matches("\\d{2}-\\d{2}-\\d{2}") ? "Please enter a valid sort code (NN-NN-NN)."
                        : !number.matches("\\d{8}") ? "Please enter an 8-digit account number." : null;
                if (why == null) {
                    o.pay.putAll(m2("AccountName", name, "AccountNumber", number, "SortCode", sort));
                    t.method = "BCS";
                }
                return submitted(why);
            }
            case "SubmitPaymentDetailsCheque": {
                String pc = p("AddressPostcode").trim().toUpperCase(Locale.ROOT);
                String why = (p("FirstName").isBlank() || p("LastName").isBlank()) && p("CompanyName").isBlank()
                        ? "Please enter the name the cheque is payable to."
                        : p("AddressLine1").isBlank() ? "Please enter your address."
                        : !POSTCODE.matcher(pc).matches() ? "Please enter a valid postcode." : null;
                if (why == null) {
                    for (String k : ADDRESS) o.pay.put(k, p(reqKey(k)).trim());
                    o.pay.put("AddressPostcode", pc);
                    t.method = "CHQ";
                }
                return submitted(why);
            }
            case "SubmitPaymentDetailsPaypal": {
                String email = p("PaypalEmail").trim();
                String why = EMAIL.matcher(email).matches() ? null : "Please enter a valid PayPal email address.";
                if (why == null) {
                    o.pay.put("Email", email);
                    t.method = "PPL";
                }
                return submitted(why);
            }
            case "SubmitPromoCode": return promo(t);
            case "GetAvailableCollectionDates": {
                String pc = p("Postcode").trim().toUpperCase(Locale.ROOT);
                if (!POSTCODE.matcher(pc).matches())
                    return m("Status", pc.isEmpty() ? "Please enter your postcode." : "Sorry, we don't recognise the postcode " + pc + ".",
                            "AvailableCollectionDates", new ArrayList<>(), "ListCollectionDate", "");
                return m("Status", "OK", "AvailableCollectionDates", collectionDates(), "ListCollectionDate", t.date);
            }
            case "SetCollectionDate": {
                String date = p("CollectionDate").trim();
                if (collectionDates().stream().noneMatch(d -> d.get("SqlDate").equals(date) && "1".equals(d.get("IsValid"))))
                    return m("Status", refusedInRequest = "Please choose one of the available collection dates.");
                t.date = date;
                return m("Status", "OK");
            }
            case "SubmitCollectionAddress": {
                String pc = p("AddressPostcode").trim().toUpperCase(Locale.ROOT), phone = p("Telephone").replaceAll("[\\s()-]", "").replaceFirst("^\\+44", "0");
                String why = refusedInRequest != null ? refusedInRequest
                        : t.items.isEmpty() ? "Your trade list is empty."
                        : p("FirstName").isBlank() || p("LastName").isBlank() ? "Please enter your name."
                        : p("AddressLine1").isBlank() ? "Please enter your address."
                        : !POSTCODE.matcher(pc).matches() ? "Please enter a valid postcode."
                        : !PHONE.matcher(phone).matches() ? "Please enter a valid telephone number." : null;
                if (why != null) return m("Status", why);
                t.collection = new LinkedHashMap<>();
                for (String k : ADDRESS) t.collection.put(k, p(reqKey(k)).trim());
                t.collection.putAll(m2("AddressPostcode", pc, "Telephone", phone));
                return m("Status", "OK");
            }
            case "GetCompletedLists":
                return o.done.stream().map(d -> m("ListRef", d.listRef, "Items", String.valueOf(d.items.size()),
                        "DateCompleted", d.completed, "Offer", money(total(d).add(bonus(d))), "Stage", d.stage)).collect(Collectors.toList());
            case "GetCompletedListItems":
                return copies(o.done.stream().filter(d -> d.listRef.equals(p("ListRef"))).findFirst()
                        .orElseThrow(() -> new ApiError("Invalid value for parameter: ListRef")).items);
            case "GetFaqData": return faq;
            case "GetLegalDocuments": return legal;
            case "SubmitContactForm": return contact();
            case "GetDropOffPoints": return dropOff();
            case "GetDropOffPointsByLatLng": {
                double lat, lng;
                try {
                    lat = Double.parseDouble(p("Latitude"));
                    lng = Double.parseDouble(p("Longitude"));
                } catch (NumberFormatException e) {
                    throw new ApiError("Invalid value for parameter: Latitude/Longitude");
                }
                return m("Status", "OK", "LocationLatitude", p("Latitude"), "LocationLongitude", p("Longitude"), "Stores", nearest(lat, lng));
            }
            default: throw new ApiError("Unknown action: " + action);
        }
    }

    private Object register() {
        String email = p("Email").trim(), header = "Registration failed";
        if (!EMAIL.matcher(email).matches()) return refuse("INVALID", header, "Please enter a valid email address.");
        if (p("Password").isEmpty()) return refuse("INVALID", header, "Please enter a password.");
        if (!p("Password").equals(p("PasswordConfirm"))) return refuse("INVALID", header, "The passwords don't match.");
        if (!"ACCEPT".equals(p("RegisterContext"))) return refuse("INVALID", header, "Please accept the terms and conditions to register.");
        if (accounts.containsKey(email.toLowerCase(Locale.ROOT)))
            return refuse("EXISTS", header, "An account already exists for " + email + ". Please log in.");
        Owner u = new Owner();
        u.email = email;
        u.password = p("Password");
        u.ref = newRef();
        u.info.put("Unsubscribe", flag(p("Unsubscribe")) == null ? "0" : flag(p("Unsubscribe")));
        accounts.put(email.toLowerCase(Locale.ROOT), u);
        owners.put(u.ref, u);
        Owner device = owners.get(p("DeviceRef"));
        if (device != null && device.email == null && device.active != null && !device.active.items.isEmpty()) {
            u.active = device.active;
            device.active = null;
        }
        return m("Status", "OK", "Ref", u.ref, "DisplayHeader", "Thank you for registering",
                "DisplayMessage", "Your account for " + email + " is ready.");
    }

    private Object updateEmail(Owner o) {
        String email = p("NewEmail").trim(), header = "Change email";
        if (o.email == null) return refuse("NOT_LOGGED_IN", header, "Please log in first.");
        if (!o.password.equals(p("Password"))) return refuse("INVALID", header, "Your password is incorrect.");
        if (!EMAIL.matcher(email).matches()) return refuse("INVALID", header, "Please enter a valid email address.");
        if (!email.equalsIgnoreCase(p("NewEmailConfirm").trim())) return refuse("INVALID", header, "The email addresses don't match.");
        Owner other = accounts.get(email.toLowerCase(Locale.ROOT));
        if (other != null && other != o) return refuse("EXISTS", header, "That email address is already in use.");
        accounts.remove(o.email.toLowerCase(Locale.ROOT));
        accounts.put(email.toLowerCase(Locale.ROOT), o);
        o.email = email;
        o.ref = newRef();
        owners.put(o.ref, o);
        return m("Status", "OK", "NewRef", o.ref, "DisplayHeader", "Email changed", "DisplayMessage", "Your email address is now " + email + ".");
    }

    private Object addItem(Owner o, Trade t) {
        String id = p("Identifier").replaceAll("[\\s-]", ""), ean = ean13(id);
        if (!"VALUE".equals(t.stage))
            return valuation(id, "REJECTED", "", "Trade in progress", "Your trade is being completed. Go back to your list to add more items.", "");
        if (ean == null)
            return valuation(id, "REJECTED", "", "Invalid number", "\"" + id + "\" is not a valid ISBN or barcode. Please check the number and try again.", "");
        Map<String, String> c = catalogue.get(ean);
        if (c == null)
            return valuation(id, "NOT_FOUND", "", "Item not found", "We couldn't find " + id + " in our catalogue. Please check the number and try again.", "");
        if (new BigDecimal(c.get("Offer")).signum() <= 0)
            return valuation(id, "REJECTED", c.get("Title"), "No offer", "Sorry, we can't make an offer for " + c.get("Title") + " at the moment.", "");
        if (o.email == null && t.items.size() >= MAX_UNREGISTERED_ITEMS)
            return valuation(id, "REJECTED", c.get("Title"), "List full", "Please register or log in to add more than " + MAX_UNREGISTERED_ITEMS + " items.", "");
        t.items.add(m2("ListItemId", String.valueOf(nextItemId++), "Identifier", id, "Media", c.get("Media"), "Title", c.get("Title"),
                "Condition", "", "QuestionData", "", "Image", "", "Offer", c.get("Offer")));
        return valuation(id, "ACCEPTED", c.get("Title"), "Item accepted", "We'll pay £" + c.get("Offer") + " for this item.", c.get("Offer"));
    }

    private static Map<String, Object> valuation(String id, String status, String title, String result, String message, String offer) {
        return m("Identifier", id, "Status", status, "Title", title, "ValuationResult", result, "ValuationDisplayMessage", message, "Offer", offer);
    }

    private Map<String, Object> listInfo(Owner o, Trade t) {
        int n = t.items.size(), stage = STAGES.indexOf(t.stage);
        String ideal = String.valueOf((n + ITEMS_PER_BOX - 1) / ITEMS_PER_BOX);
        Set<String> media = t.items.stream().map(i -> i.get("Media")).collect(Collectors.toSet());
        return m("TotalItems", String.valueOf(n), "TotalOffer", money(total(t)), "PaymentMethodOptions", new ArrayList<>(METHODS),
                "ListRef", t.listRef, "ListId", t.listId, "ContentType", media.size() > 1 ? "MIXED" : String.join("", media),
                "MaxUnregisteredItems", MAX_UNREGISTERED_ITEMS,
                "BoxCount", ideal, "PostLabels", "0",
                "ListStage", STAGE_NAMES.get(stage), "ListStageCode", t.stage, "ListNextStage", STAGES.get(stage + 1),
                "PaymentMethod", t.method, "OfferExpired", "0", "IdealBoxCount", ideal, "MaxBoxCount", String.valueOf(n),
                "DeliveryService", delivery(o), "SurveyId", 0);
    }

    /** Moves one step forward (checked against the list's state), or any number of steps back. */
    private Object setStage(Owner o, Trade t) {
        String to = p("TargetStage");
        int from = STAGES.indexOf(t.stage), target = STAGES.indexOf(to);
        String why = refusedInRequest != null ? refusedInRequest
                : target < 0 ? "Unknown stage \"" + to + "\"."
                : target > from + 1 ? "Please finish the " + STAGE_NAMES.get(from).toLowerCase(Locale.ROOT) + " step first."
                : target <= from ? null
                : t.items.isEmpty() ? "Your trade list is empty. Please add some items first."
                : o.email == null ? "Please log in or register to sell your items."
                : target < 2 ? null
                : t.method.isEmpty() ? "Please choose how you'd like to be paid."
                : !hasDetails(o, t.method) ? "Please enter your payment details."
                : target == 4 && "YODEL".equals(delivery(o)) && (t.collection == null || t.date.isEmpty())
                ? "Please choose a collection date and address." : null;
        if (why != null) return m("Status", "REFUSED", "Transition", "", "DisplayHeader", "Can't continue", "DisplayMessage", why);
        String transition = t.stage + ">" + to;
        t.stage = to;
        if (target == 4) {
            t.completed = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yy HH:mm"));
            o.done.add(0, t);
            o.active = null;
        }
        return m("Status", "OK", "Transition", transition, "DisplayHeader", "", "DisplayMessage", "");
    }

    private Object submitted(String why) {
        if (why == null) return m("Status", "OK", "DisplayMessage", "");
        refusedInRequest = why;
        return m("Status", "INVALID", "DisplayMessage", why);
    }

    private static boolean hasDetails(Owner o, String method) {
        String key = "BCS".equals(method) ? "AccountNumber" : "CHQ".equals(method) ? "AddressLine1" : "Email";
        return !o.pay.getOrDefault(key, "").isEmpty();
    }

    private Object promo(Trade t) {
        String code = p("PromoCode").trim().toUpperCase(Locale.ROOT), header = "Promotional code";
        Map<String, String> pr = promos.get(code);
        if (pr == null) return refuse("INVALID", header, "Sorry, \"" + code + "\" is not a valid promotional code.");
        if ("1".equals(pr.get("Expired"))) return refuse("EXPIRED", header, "Sorry, this promotional code has expired.");
        if (t.items.size() < Integer.parseInt(pr.get("MinItems")))
            return refuse("INELIGIBLE", header, "This code needs at least " + pr.get("MinItems") + " item(s) in your trade.");
        t.promo = code;
        BigDecimal total = total(t), bonus = bonus(t);
        boolean percent = "PERCENT".equals(pr.get("PromoType"));
        Map<String, Object> r = m("Status", "OK", "DisplayHeader", header, "DisplayMessage", pr.get("PromoDesc") + " has been added.",
                "ListId", t.listId, "Items", String.valueOf(t.items.size()), "PromoBonus", money(bonus), "PromoTotal", money(total.add(bonus)),
                "PromoCalc", percent ? pr.get("PromoAmt") + "% of £" + money(total) : "£" + pr.get("PromoAmt"),
                "PromoAmtDisplay", percent ? pr.get("PromoAmt") + "%" : "£" + pr.get("PromoAmt"),
                "PromoFullDesc", pr.get("PromoDesc") + ": £" + money(bonus) + " bonus");
        for (String k : List.of("PromoCodeId", "PromoCode", "PromoType", "PromoDesc", "PromoAmt", "Expired")) r.put(k, pr.get(k));
        return r;
    }

    private BigDecimal bonus(Trade t) {
        Map<String, String> pr = t.promo == null ? null : promos.get(t.promo);
        if (pr == null || t.items.size() < Integer.parseInt(pr.get("MinItems"))) return BigDecimal.ZERO;
        BigDecimal amount = new BigDecimal(pr.get("PromoAmt"));
        return "PERCENT".equals(pr.get("PromoType")) ? total(t).multiply(amount).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : amount;
    }

    /** The next COLLECTION_DAYS days from tomorrow; Saturdays and Sundays are listed but not valid. */
    private static List<Map<String, Object>> collectionDates() {
        List<Map<String, Object>> dates = new ArrayList<>();
        for (int i = 1; i <= COLLECTION_DAYS; i++) {
            LocalDate d = LocalDate.now().plusDays(i);
            boolean weekend = d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
            dates.add(m("Sequence", String.valueOf(i), "SqlDate", d.toString(),
                    "DisplayDate", d.format(DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.UK)), "IsValid", weekend ? "0" : "1"));
        }
        return dates;
    }

    private Object contact() {
        String ref = p("TradeRef").trim();
        String why = p("Name").isBlank() ? "Please enter your name."
                : !EMAIL.matcher(p("Email").trim()).matches() ? "Please enter a valid email address."
                : p("Query").isBlank() ? "Please enter your question."
                : !ref.isEmpty() && owners.values().stream().noneMatch(x -> x.done.stream().anyMatch(d -> d.listRef.equals(ref)))
                ? "We couldn't find trade " + ref + "." : null;
        if (why != null) return m("Status", "INVALID", "DisplayHeader", "Contact us", "DisplayMessage", why);
        return m("Status", "OK", "DisplayHeader", "Message sent", "DisplayMessage", "Thank you " + p("Name").trim() + ", we'll reply to " + p("Email").trim() + ".");
    }

    /** Matches the text against the stores' town, county, name and postcode; the place is the matches' centre. */
    private Object dropOff() {
        String q = p("LocationString").trim().toLowerCase(Locale.ROOT), pc = q.replace(" ", "").toUpperCase(Locale.ROOT);
        if (q.isEmpty()) throw new ApiError("Invalid value for parameter: LocationString");
        List<Map<String, String>> hits = stores.stream().filter(s -> Set.of("City", "County", "SiteName").stream().anyMatch(k -> {
            String v = s.get(k).toLowerCase(Locale.ROOT);
            return words(v, q) || words(q, v);
        }) || pc.length() >= 2 && s.get("Postcode").replace(" ", "").startsWith(pc)).collect(Collectors.toList());
        if (hits.isEmpty()) return m("Status", "OK", "LocationLatitude", "", "LocationLongitude", "", "Stores", new ArrayList<>());
        double lat = hits.stream().mapToDouble(s -> Double.parseDouble(s.get("Latitude"))).average().orElse(0);
        double lng = hits.stream().mapToDouble(s -> Double.parseDouble(s.get("Longitude"))).average().orElse(0);
        return m("Status", "OK", "LocationLatitude", String.format(Locale.ROOT, "%.6f", lat),
                "LocationLongitude", String.format(Locale.ROOT, "%.6f", lng), "Stores", nearest(lat, lng));
    }

    /** Whether the words of part appear whole in text ("york" is in "york", "new york road", not in "yorkshire"). */
    private static boolean words(String text, String part) {
        return Pattern.compile("\\b" + Pattern.quote(part) + "\\b").matcher(text).find();
    }

    private List<Map<String, Object>> nearest(double lat, double lng) {
        return stores.stream().map(s -> {
            double miles = miles(lat, lng, Double.parseDouble(s.get("Latitude")), Double.parseDouble(s.get("Longitude")));
            Map<String, Object> r = m("SiteName", s.get("SiteName"), "Address", s.get("Address"), "City", s.get("City"),
                    "County", s.get("County"), "Postcode", s.get("Postcode"));
            for (String day : List.of("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")) r.put(day + "Open", s.get("Hours"));
            r.putAll(m("SundayOpen", s.get("SundayOpen"), "Miles", String.format(Locale.ROOT, "%.1f", miles), "DisabledAccessCode",
                    s.get("DisabledAccessCode"), "CalculatedLatitude", s.get("Latitude"), "CalculatedLongitude", s.get("Longitude"), "distance", miles));
            return r;
        }).filter(r -> (double) r.get("distance") <= STORE_RADIUS_MILES)
                .sorted(Comparator.comparingDouble(r -> (double) r.get("distance"))).limit(MAX_STORES)
                .peek(r -> r.remove("distance")).collect(Collectors.toList());
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    }

    // ---- helpers ----

    private String p(String key) { return req.getOrDefault(key, ""); }

    private Trade active(Owner o) {
        if (o.active == null) {
            o.active = new Trade();
            o.active.listId = String.valueOf(nextListId++);
            o.active.listRef = "SYB" + o.active.listId;
        }
        return o.active;
    }

    private static String delivery(Owner o) {
        String pc = o.info.get("AddressPostcode");
        return pc.startsWith("YO") ? "YODEL" : pc.startsWith("CP") ? "COLLECT_PLUS" : "HERMES";
    }

    private String newRef() {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < 20) sb.append(REF_CHARS.charAt(random.nextInt(REF_CHARS.length())));
        return owners.containsKey(sb.toString()) ? newRef() : sb.toString();
    }

    /** ISBN-10, UPC-A (12 digits) or EAN-13/ISBN-13 with a correct check digit, as an EAN-13; else null. */
    static String ean13(String s) {
        if (s.matches("\\d{9}[\\dXx]")) {
            int sum = 0;
            for (int i = 0; i < 10; i++) sum += (i == 9 && s.charAt(i) > '9' ? 10 : s.charAt(i) - '0') * (10 - i);
            return sum % 11 == 0 ? withCheckDigit("978" + s.substring(0, 9)) : null;
        }
        if (s.matches("\\d{12}")) s = "0" + s;
        return s.matches("\\d{13}") && withCheckDigit(s.substring(0, 12)).equals(s) ? s : null;
    }

    private static String withCheckDigit(String twelve) {
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += (twelve.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        return twelve + (10 - sum % 10) % 10;
    }

    private static BigDecimal total(Trade t) {
        return t.items.stream().map(i -> new BigDecimal(i.get("Offer"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    /** "YES"/"1" -> "1", "NO"/"0" -> "0", anything else null (the app sends YES/NO and echoes back what GetUserInfo gave). */
    private static String flag(String v) {
        return "YES".equalsIgnoreCase(v) || "1".equals(v) ? "1" : "NO".equalsIgnoreCase(v) || "0".equals(v) ? "0" : null;
    }

    private static String reqKey(String replyKey) {
        return "Firstname".equals(replyKey) ? "FirstName" : "Lastname".equals(replyKey) ? "LastName" : replyKey;
    }

    private static List<Map<String, String>> copies(List<Map<String, String>> items) {
        return items.stream().map(LinkedHashMap::new).collect(Collectors.toList());
    }

    private static Map<String, Object> refuse(String status, String header, String message) {
        return m("Status", status, "DisplayHeader", header, "DisplayMessage", message);
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, String> m2(String... kv) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }
}
