/*
 * Stand-in for the app's comment server, written for this project from its client
 * (TestCommentApi, TestCommentService, TestCommentCreate, TestCommentCreateResponse, TestComment).
 * A small HTTP server on 127.0.0.1 keeping comments in memory:
 *   GET  .../list?test_id=&question_id=&page=  JSON array of comments, newest first, 10 a page
 *        (page 0 first); test_id and question_id filter when above 0.
 *   POST .../create  form field jsonData: {"test_id","parent_id","question_id","token","comment"};
 *        answers {"error": ""} when stored, else a non-empty error (empty comment, no token).
 * The author is the name in the token "stub-token:<display name>" the sign-in stand-in issues.
 * Start: java -cp <classes>:<gson.jar> commentserver.CommentServer [port] (8765 by default, the port server_base_url names), or
 * CommentServer.start(port) from a test, which returns the server to stop.
 */
package commentserver;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentServer {

    public static final int DEFAULT_PORT = 8765;
    static final int PAGE_SIZE = 10;
    static final String TOKEN_PREFIX = "stub-token:";

    private final Gson gson = new Gson();
    /** Oldest first; ids are 1, 2, ... in this order. */
    private final List<Comment> comments = new ArrayList<>();

    static class Comment {
        @SerializedName("id")
        int id;
        @SerializedName("parent_id")
        long parentId;
        @SerializedName("test_id")
        long testId;
        @SerializedName("question_id")
        long questionId;
        @SerializedName("user_name")
        String userName;
        @SerializedName("comment")
        String comment;
        @SerializedName("create_time")
        long createTime;
        @SerializedName("stick")
        int stick;
    }

    static class Create {
        @SerializedName("test_id")
        long testId;
        @SerializedName("parent_id")
        long parentId;
        @SerializedName("question_id")
        long questionId;
        @SerializedName("token")
        String token;
        @SerializedName("comment")
        String comment;
    }

    static class CreateResponse {
        @SerializedName("error")
        String error;

        CreateResponse(String error) {
            this.error = error;
        }
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CommentServer commentServer = new CommentServer();
        server.createContext("/", commentServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Comment server on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int status = 200;
        String json;
        try {
            if ("GET".equals(method) && path.endsWith("/list")) {
                json = list(params(exchange.getRequestURI().getRawQuery()));
            } else if ("POST".equals(method) && path.endsWith("/create")) {
                json = create(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else {
                status = 404;
                json = gson.toJson(new CreateResponse("Not found: " + method + " " + path));
            }
        } catch (RuntimeException e) {
            status = 400;
            json = gson.toJson(new CreateResponse("Bad request: " + e.getMessage()));
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String list(Map<String, String> params) {
        long testId = Long.parseLong(params.getOrDefault("test_id", "0"));
        long questionId = Long.parseLong(params.getOrDefault("question_id", "0"));
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        List<Comment> found = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if ((testId <= 0 || c.testId == testId) && (questionId <= 0 || c.questionId == questionId)) {
                found.add(c);
            }
        }
        int from = Math.max(page, 0) * PAGE_SIZE;
        return gson.toJson(from >= found.size()
                ? new ArrayList<Comment>() : found.subList(from, Math.min(from + PAGE_SIZE, found.size())));
    }

    private synchronized String create(Map<String, String> params) {
        String jsonData = params.get("jsonData");
        if (jsonData == null) {
            return gson.toJson(new CreateResponse("No jsonData"));
        }
        Create create = gson.fromJson(jsonData, Create.class);
        if (create == null || create.token == null || !create.token.startsWith(TOKEN_PREFIX)
                || create.token.length() == TOKEN_PREFIX.length()) {
            return gson.toJson(new CreateResponse("Sign in to post comments"));
        }
        if (create.comment == null || create.comment.trim().isEmpty()) {
            return gson.toJson(new CreateResponse("Empty comment"));
        }
        Comment comment = new Comment();
        comment.id = comments.size() + 1;
        comment.parentId = create.parentId;
        comment.testId = create.testId;
        comment.questionId = create.questionId;
        comment.userName = create.token.substring(TOKEN_PREFIX.length());
        comment.comment = create.comment;
        comment.createTime = System.currentTimeMillis() / 1000;
        comments.add(comment);
        return gson.toJson(new CreateResponse(""));
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
